/*
 * Gives typed access to the views of the activity_cbm_mgr_num layout. That layout has a
 * RelativeLayout root holding eleven required children, among them an ImageView, two tab
 * containers, their TextViews and Views, and a ViewPager. inflate creates the tree from
 * R.layout.activity_cbm_mgr_num and delegates to bind. bind checks each ID in turn and either
 * returns a fully populated instance or throws before constructing anything, so code holding a
 * binding can use every field without null checks.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * Each public field is final and set once in the constructor, so the references always point into
 * the tree this binding was made from.
 */
public final class ActivityCbmMgrNumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llMainTab;

    @NonNull
    public final RelativeLayout rlMainTab1;

    @NonNull
    public final RelativeLayout rlMainTab2;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvMainTab1;

    @NonNull
    public final TextView tvMainTab2;

    @NonNull
    public final View vMainTab1;

    @NonNull
    public final View vMainTab2;

    @NonNull
    public final View vTitleLine;

    @NonNull
    public final ViewPager viewPager;

    private ActivityCbmMgrNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
            @NonNull LinearLayout llMainTab, @NonNull RelativeLayout rlMainTab1,
            @NonNull RelativeLayout rlMainTab2, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvMainTab1, @NonNull TextView tvMainTab2, @NonNull View vMainTab1,
            @NonNull View vMainTab2, @NonNull View vTitleLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.llMainTab = llMainTab;
        this.rlMainTab1 = rlMainTab1;
        this.rlMainTab2 = rlMainTab2;
        this.rlTitle = rlTitle;
        this.tvMainTab1 = tvMainTab1;
        this.tvMainTab2 = tvMainTab2;
        this.vMainTab1 = vMainTab1;
        this.vMainTab2 = vMainTab2;
        this.vTitleLine = vTitleLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCbmMgrNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCbmMgrNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater; adding the view manually
        // below keeps the returned root equal to the inflated layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_cbm_mgr_num, parent, false);
        if (attachToParent) {
            // Calling this with attachToParent true and a null parent fails here, because addView
            // is invoked on that null reference.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCbmMgrNumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run from iv_add to view_pager; on the first null the break skips the rest,
        // leaving id set to the ID that failed.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ll_main_tab;
            LinearLayout llMainTab = ViewBindings.findChildViewById(rootView, id);
            if (llMainTab == null) {
                break missingId;
            }

            id = R.id.rl_main_tab_1;
            RelativeLayout rlMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (rlMainTab1 == null) {
                break missingId;
            }

            id = R.id.rl_main_tab_2;
            RelativeLayout rlMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (rlMainTab2 == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_1;
            TextView tvMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab1 == null) {
                break missingId;
            }

            id = R.id.tv_main_tab_2;
            TextView tvMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab2 == null) {
                break missingId;
            }

            id = R.id.v_main_tab_1;
            View vMainTab1 = ViewBindings.findChildViewById(rootView, id);
            if (vMainTab1 == null) {
                break missingId;
            }

            id = R.id.v_main_tab_2;
            View vMainTab2 = ViewBindings.findChildViewById(rootView, id);
            if (vMainTab2 == null) {
                break missingId;
            }

            id = R.id.v_title_line;
            View vTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every local here is non-null, since each null result left the block through break.
            return new ActivityCbmMgrNumBinding((RelativeLayout) rootView, ivAdd, llMainTab,
                    rlMainTab1, rlMainTab2, rlTitle, tvMainTab1, tvMainTab2, vMainTab1, vMainTab2,
                    vTitleLine, viewPager);
        }
        // Converts the failed numeric ID into its resource name, so the message tells which view
        // was missing instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
