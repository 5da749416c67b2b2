/*
 * Binds the activity_cbm_msg_box layout, whose LinearLayout root must contain a RelativeLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and bind finds the three views by
 * ID. bind throws with the resource name of the first one absent, so each instance has all three.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityCbmMsgBoxBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, which getRoot returns unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvBase;

    @NonNull
    public final SwipeRefreshLayout srlBase;

    /**
     * Reached only through bind, after every lookup succeeded.
     */
    private ActivityCbmMsgBoxBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBase,
            @NonNull SwipeRefreshLayout srlBase) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.rvBase = rvBase;
        this.srlBase = srlBase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCbmMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCbmMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attachment, when asked for, is done by addView below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_cbm_msg_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCbmMsgBoxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_base;
            RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
            if (rvBase == null) {
                break missingId;
            }

            id = R.id.srl_base;
            SwipeRefreshLayout srlBase = ViewBindings.findChildViewById(rootView, id);
            if (srlBase == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even though
            // all three children were found.
            return new ActivityCbmMsgBoxBinding((LinearLayout) rootView, rlTitle, rvBase, srlBase);
        }
        // id still holds the ID whose lookup returned null, which is turned into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
