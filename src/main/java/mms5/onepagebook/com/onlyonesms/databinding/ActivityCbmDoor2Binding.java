/*
 * Wraps the inflated activity_cbm_door2 layout so callers get its RelativeLayout root and
 * twenty-one typed child views as final fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind is the only place an instance is built. bind looks up every child by id
 * and fails with the resource name of the first one it cannot find. Once constructed, the
 * references never change, and getRoot hands back the root to use as activity or parent content.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.common.RadioGridGroup;

public final class ActivityCbmDoor2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCbReg;

  @NonNull
  public final TextView btnRemoveReg;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llChoiceMsg;

  @NonNull
  public final LinearLayout llChoiceMsg2;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressRelative;

  /**
   * A project-defined group type; the four rg_btn buttons are bound as separate fields, so code
   * can reach them without going through this group.
   */
  @NonNull
  public final RadioGridGroup radGroup1;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RadioButton rgBtn3;

  @NonNull
  public final RadioButton rgBtn4;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * constructor itself checks nothing.
   */
  private ActivityCbmDoor2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCbReg,
      @NonNull TextView btnRemoveReg, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull CheckBox check3, @NonNull CheckBox check4, @NonNull CheckBox check5,
      @NonNull ImageView ivHome, @NonNull ImageView ivMenu, @NonNull LinearLayout llChoiceMsg,
      @NonNull LinearLayout llChoiceMsg2, @NonNull LinearLayout llSubtitle,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressRelative,
      @NonNull RadioGridGroup radGroup1, @NonNull RadioButton rgBtn1, @NonNull RadioButton rgBtn2,
      @NonNull RadioButton rgBtn3, @NonNull RadioButton rgBtn4, @NonNull RelativeLayout rlTitle,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnCbReg = btnCbReg;
    this.btnRemoveReg = btnRemoveReg;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.llChoiceMsg = llChoiceMsg;
    this.llChoiceMsg2 = llChoiceMsg2;
    this.llSubtitle = llSubtitle;
    this.progress = progress;
    this.progressRelative = progressRelative;
    this.radGroup1 = radGroup1;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rgBtn3 = rgBtn3;
    this.rgBtn4 = rgBtn4;
    this.rlTitle = rlTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbmDoor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbmDoor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets it build the root's
    // layout params from the parent's type; any attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_cbm_door2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCbmDoor2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labelled block through a break means a lookup returned null, and id still holds
    // that view's id. For example, if check3 and progress are both absent, the search stops at
    // check3, progress is never looked up, and the message names only check3.
    missingId: {
      id = R.id.btn_cb_reg;
      TextView btnCbReg = ViewBindings.findChildViewById(rootView, id);
      if (btnCbReg == null) {
        break missingId;
      }

      id = R.id.btn_remove_reg;
      TextView btnRemoveReg = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveReg == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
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

      id = R.id.ll_choice_msg;
      LinearLayout llChoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceMsg == null) {
        break missingId;
      }

      id = R.id.ll_choice_msg2;
      LinearLayout llChoiceMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceMsg2 == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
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

      id = R.id.radGroup1;
      RadioGridGroup radGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radGroup1 == null) {
        break missingId;
      }

      id = R.id.rg_btn1;
      RadioButton rgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn1 == null) {
        break missingId;
      }

      id = R.id.rg_btn2;
      RadioButton rgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn2 == null) {
        break missingId;
      }

      id = R.id.rg_btn3;
      RadioButton rgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn3 == null) {
        break missingId;
      }

      id = R.id.rg_btn4;
      RadioButton rgBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityCbmDoor2Binding((RelativeLayout) rootView, btnCbReg, btnRemoveReg, check1,
          check2, check3, check4, check5, ivHome, ivMenu, llChoiceMsg, llChoiceMsg2, llSubtitle,
          progress, progressRelative, radGroup1, rgBtn1, rgBtn2, rgBtn3, rgBtn4, rlTitle, vBottom);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
