/*
 * Binds the views of the window_manager_spam layout to typed fields, so callers reach the root
 * ConstraintLayout, its inner container, three image views and a text view without repeated
 * lookups. inflate builds the view tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up each child by id in a fixed order and creates the holder only when all five are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * rootView stays private and is exposed only through getRoot, which is what the ViewBinding
 * contract returns as the layout's top view.
 */
public final class WindowManagerSpamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSpam;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView icGuard;

    @NonNull
    public final AppCompatImageView ivSpam;

    @NonNull
    public final AppCompatTextView tvText;

    private WindowManagerSpamBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSpam, @NonNull AppCompatImageView icClose,
            @NonNull AppCompatImageView icGuard, @NonNull AppCompatImageView ivSpam,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.clSpam = clSpam;
        this.icClose = icClose;
        this.icGuard = icGuard;
        this.ivSpam = ivSpam;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowManagerSpamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowManagerSpamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterward, so bind receives the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.window_manager_spam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowManagerSpamBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id set to
        // the first missing view. For example, if cl_spam is found but ic_close is not, id is
        // R.id.ic_close.
        missingId: {
            id = R.id.cl_spam;
            ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
            if (clSpam == null) {
                break missingId;
            }

            id = R.id.ic_close;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.ic_guard;
            AppCompatImageView icGuard = ViewBindings.findChildViewById(rootView, id);
            if (icGuard == null) {
                break missingId;
            }

            id = R.id.iv_spam;
            AppCompatImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
            if (ivSpam == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new WindowManagerSpamBinding((ConstraintLayout) rootView, clSpam, icClose,
                    icGuard, ivSpam, tvText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
