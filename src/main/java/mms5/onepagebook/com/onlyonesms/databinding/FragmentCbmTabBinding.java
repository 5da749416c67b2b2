/*
 * Binds the fragment_cbm_tab layout, a LinearLayout root, to thirteen typed fields: a Button, two
 * ImageViews, two nested LinearLayouts, a Switch and seven TextViews. Both inflate overloads end
 * in bind. bind resolves the views one by one in the order the fields are declared. The first id
 * it cannot find ends the lookup and becomes the name in the exception, so the remaining views are
 * never searched.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class FragmentCbmTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNoMsg;

  @NonNull
  public final Switch swtMsgUse;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeSettings;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Receives the views in the same order bind resolves them; a new view must be added to the field
   * list, this parameter list, the assignments and the call at the end of bind.
   */
  private FragmentCbmTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnReg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPhoto, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llNoMsg, @NonNull Switch swtMsgUse, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvMsgType, @NonNull TextView tvNoImage,
      @NonNull TextView tvTime, @NonNull TextView tvTypeSettings, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.llMsg = llMsg;
    this.llNoMsg = llNoMsg;
    this.swtMsgUse = swtMsgUse;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsgType = tvMsgType;
    this.tvNoImage = tvNoImage;
    this.tvTime = tvTime;
    this.tvTypeSettings = tvTypeSettings;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbmTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached LinearLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while attachment happens only through
    // addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cbm_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbmTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which name the error shows when several views are
      // missing: btn_ringing comes first, so it is the one named if it is missing along with later
      // views.
      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_no_msg;
      LinearLayout llNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNoMsg == null) {
        break missingId;
      }

      id = R.id.swt_msg_use;
      // The Switch type comes only from the local variable's declared type; findChildViewById is
      // generic, so a view of another class under swt_msg_use would fail with ClassCastException
      // at this assignment.
      Switch swtMsgUse = ViewBindings.findChildViewById(rootView, id);
      if (swtMsgUse == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // For example, if only tv_msg2 is absent, id still holds R.id.tv_msg2 when the block exits,
      // and the views after it are never searched.
      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_no_image;
      TextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_settings;
      TextView tvTypeSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSettings == null) {
        break missingId;
      }

      // The last of the thirteen lookups; getting past it means every required view was found.
      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching rootView's
      // declared type.
      return new FragmentCbmTabBinding((LinearLayout) rootView, btnReg, ivIcon, ivPhoto, llMsg,
          llNoMsg, swtMsgUse, tvMsg1, tvMsg2, tvMsgType, tvNoImage, tvTime, tvTypeSettings,
          tvWeekDay);
    }
    // Only reached through a break, so id is always the id of the view that was just found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
