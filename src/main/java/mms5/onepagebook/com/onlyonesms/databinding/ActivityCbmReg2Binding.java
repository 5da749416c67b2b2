/*
 * Binds the activity_cbm_reg2 layout to a class with one final field per required view. The views
 * are three AppCompatEditText fields, two Buttons, four ImageViews, a FrameLayout, a ProgressBar
 * and a RelativeLayout, all under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the twelve views in a fixed order and throws NullPointerException
 * naming the first absent ID. The private constructor only stores what bind found, so every field
 * of an instance is non-null.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityCbmReg2Binding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final AppCompatEditText edtCategory;

    @NonNull
    public final AppCompatEditText edtMsg;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final FrameLayout flPhoto;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * Holds the view whose ID is R.id.progress.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout progressRelative;

    /**
     * Private so that only bind, after checking every view, can create an instance.
     */
    private ActivityCbmReg2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSave, @NonNull AppCompatEditText edtCategory,
            @NonNull AppCompatEditText edtMsg, @NonNull AppCompatEditText edtTitle,
            @NonNull FrameLayout flPhoto, @NonNull ImageView ivDelete, @NonNull ImageView ivHome,
            @NonNull ImageView ivMenu, @NonNull ImageView ivPhoto, @NonNull ProgressBar progress,
            @NonNull RelativeLayout progressRelative) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edtCategory = edtCategory;
        this.edtMsg = edtMsg;
        this.edtTitle = edtTitle;
        this.flPhoto = flPhoto;
        this.ivDelete = ivDelete;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.ivPhoto = ivPhoto;
        this.progress = progress;
        this.progressRelative = progressRelative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCbmReg2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCbmReg2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching is left to addView so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_cbm_reg2, parent, false);
        // A true flag with a null parent fails at addView, since the parent is used without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCbmReg2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Runs twelve lookups from btn_cancel to progress_relative; each null result breaks out
        // with id set to the ID that failed.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edt_category;
            AppCompatEditText edtCategory = ViewBindings.findChildViewById(rootView, id);
            if (edtCategory == null) {
                break missingId;
            }

            id = R.id.edt_msg;
            AppCompatEditText edtMsg = ViewBindings.findChildViewById(rootView, id);
            if (edtMsg == null) {
                break missingId;
            }

            id = R.id.edt_title;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.fl_photo;
            FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_relative;
            RelativeLayout progressRelative = ViewBindings.findChildViewById(rootView, id);
            if (progressRelative == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the cast then requires rootView
            // itself to be a RelativeLayout.
            return new ActivityCbmReg2Binding((RelativeLayout) rootView, btnCancel, btnSave,
                    edtCategory, edtMsg, edtTitle, flPhoto, ivDelete, ivHome, ivMenu, ivPhoto,
                    progress, progressRelative);
        }
        // For example, if iv_photo is absent, the lookups stop there, progress and
        // progress_relative are never checked, and the message names iv_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
