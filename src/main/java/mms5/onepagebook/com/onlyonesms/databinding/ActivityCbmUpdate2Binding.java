/*
 * Binds the activity_cbm_update2 layout: a LinearLayout root and 12 required child views, namely
 * three Buttons, three AppCompatEditTexts, a FrameLayout, four ImageViews and a RelativeLayout.
 * inflate builds the view tree and passes it to bind, which looks up each id in alphabetical order
 * and builds an instance only when every lookup succeeds. A missing id makes bind throw, naming
 * the first id that failed, so a returned binding never holds a null view.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * A view binding class for the layout R.layout.activity_cbm_update2.
 */
public final class ActivityCbmUpdate2Binding implements ViewBinding {
  /**
   * Obtained in bind by casting the given root, so the layout's top-level view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText edtCategory;

  @NonNull
  public final AppCompatEditText edtMsg;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; only bind calls it, once all 12 lookups have returned non-null views.
   */
  private ActivityCbmUpdate2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Button btnSend, @NonNull AppCompatEditText edtCategory,
      @NonNull AppCompatEditText edtMsg, @NonNull AppCompatEditText edtTitle,
      @NonNull FrameLayout flPhoto, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.edtCategory = edtCategory;
    this.edtMsg = edtMsg;
    this.edtTitle = edtTitle;
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.rlTitle = rlTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the View of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbmUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbmUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; attaching happens below.
    View root = inflater.inflate(R.layout.activity_cbm_update2, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly; the view is
    // attached before bind checks its ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree with a LinearLayout root holding all 12 ids; otherwise it throws
   * instead of returning.
   */
  @NonNull
  public static ActivityCbmUpdate2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only when a break has left
    // id set to the missing view's id.
    missingId: {
      // Example: if btn_cancel and btn_save exist but btn_send does not, the break happens with id
      // equal to R.id.btn_send, and only that name appears in the error.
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

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new ActivityCbmUpdate2Binding((LinearLayout) rootView, btnCancel, btnSave, btnSend,
          edtCategory, edtMsg, edtTitle, flPhoto, ivBack, ivClear, ivDelete, ivPhoto, rlTitle);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
