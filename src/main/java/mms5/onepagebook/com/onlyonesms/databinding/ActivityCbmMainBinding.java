/*
 * Turns the activity_cbm_main layout into an object that holds a typed, non-null reference to each
 * view it needs, so callers read fields instead of looking views up by ID. Both inflate methods
 * build the tree from R.layout.activity_cbm_main and pass its root to bind. bind finds every view
 * once and hands them to the private constructor. If any view is absent it throws, naming the
 * first missing ID, so an instance exists only when all thirteen child views were found under a
 * RelativeLayout root.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityCbmMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
     * than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMainTab;

    @NonNull
    public final RelativeLayout rlMainTab1;

    @NonNull
    public final RelativeLayout rlMainTab2;

    @NonNull
    public final RelativeLayout rlMainTab3;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvMainTab1;

    @NonNull
    public final TextView tvMainTab2;

    @NonNull
    public final TextView tvMainTab3;

    @NonNull
    public final View vMainTab1;

    @NonNull
    public final View vMainTab2;

    @NonNull
    public final View vMainTab3;

    @NonNull
    public final View vTitleLine;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to get an instance; it stores each argument unchecked
     * because bind has already rejected nulls.
     */
    private ActivityCbmMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMainTab,
            @NonNull RelativeLayout rlMainTab1, @NonNull RelativeLayout rlMainTab2,
            @NonNull RelativeLayout rlMainTab3, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvMainTab1, @NonNull TextView tvMainTab2, @NonNull TextView tvMainTab3,
            @NonNull View vMainTab1, @NonNull View vMainTab2, @NonNull View vMainTab3,
            @NonNull View vTitleLine, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.llMainTab = llMainTab;
        this.rlMainTab1 = rlMainTab1;
        this.rlMainTab2 = rlMainTab2;
        this.rlMainTab3 = rlMainTab3;
        this.rlTitle = rlTitle;
        this.tvMainTab1 = tvMainTab1;
        this.tvMainTab2 = tvMainTab2;
        this.tvMainTab3 = tvMainTab3;
        this.vMainTab1 = vMainTab1;
        this.vMainTab2 = vMainTab2;
        this.vMainTab3 = vMainTab3;
        this.vTitleLine = vTitleLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the root comes
     * back detached.
     */
    @NonNull
    public static ActivityCbmMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCbmMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout parameters;
        // attaching happens below, and bind sees the same root either way.
        View root = inflater.inflate(R.layout.activity_cbm_main, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order. rootView must be this layout's root: the final cast
     * throws ClassCastException if it is not a RelativeLayout, and so does a found view whose
     * class does not fit its variable.
     */
    @NonNull
    public static ActivityCbmMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID being checked, so after a break it names exactly the view that
        // was not found; IDs after it are never looked up.
        missingId: {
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

            id = R.id.rl_main_tab_3;
            RelativeLayout rlMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (rlMainTab3 == null) {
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

            id = R.id.tv_main_tab_3;
            TextView tvMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTab3 == null) {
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

            id = R.id.v_main_tab_3;
            View vMainTab3 = ViewBindings.findChildViewById(rootView, id);
            if (vMainTab3 == null) {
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

            // Reached only when all thirteen lookups returned a view.
            return new ActivityCbmMainBinding((RelativeLayout) rootView, llMainTab, rlMainTab1,
                    rlMainTab2, rlMainTab3, rlTitle, tvMainTab1, tvMainTab2, tvMainTab3, vMainTab1,
                    vMainTab2, vMainTab3, vTitleLine, viewPager);
        }
        // For example, if rl_main_tab_2 is absent, id still holds R.id.rl_main_tab_2 here, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
