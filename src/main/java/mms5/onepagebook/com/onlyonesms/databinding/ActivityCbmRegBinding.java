/*
 * Holds typed references to the 39 required child views of the activity_cbm_reg layout plus its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every id under that root in a fixed
 * order and calls the private constructor only when all of them are found. If any id is absent,
 * bind throws instead of returning a partial binding, so every field of a returned instance is
 * non-null and, being final, never changes.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * A view binding class for the layout R.layout.activity_cbm_reg.
 */
public final class ActivityCbmRegBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so the layout's top-level
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below mirror the layout ids in camel case (cb_ad becomes cbAd) and are declared in
   * alphabetical order, which is also the order bind looks them up.
   */
  @NonNull
  public final CheckBox cbAd;

  @NonNull
  public final CheckBox cbAllDay;

  @NonNull
  public final CheckBox cbSendAbs;

  /**
   * Typed as AppCompatEditText, so the view under edt_msg1 must be that class or a subclass; the
   * generic result of findChildViewById is cast on assignment in bind, and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatEditText edtMsg1;

  @NonNull
  public final AppCompatEditText edtMsg2;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStart;

  /**
   * First of seven weekday LinearLayouts, ll_monday through ll_sunday; each weekday also has a tv_
   * TextView and a v_ View with the same day suffix, and all 21 are looked up separately.
   */
  @NonNull
  public final LinearLayout llFriday;

  @NonNull
  public final LinearLayout llImgBox;

  @NonNull
  public final LinearLayout llImgDel;

  @NonNull
  public final LinearLayout llImgLoad;

  @NonNull
  public final LinearLayout llMonday;

  @NonNull
  public final LinearLayout llMsgBox;

  @NonNull
  public final LinearLayout llMsgSave;

  @NonNull
  public final LinearLayout llSaturday;

  @NonNull
  public final LinearLayout llSunday;

  @NonNull
  public final LinearLayout llThursday;

  @NonNull
  public final LinearLayout llTuesday;

  @NonNull
  public final LinearLayout llWednesday;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Spinner spnSendoption;

  @NonNull
  public final Spinner spnSendtype;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Declared as plain View, so bind accepts any view class under v_friday; the same holds for the
   * other six v_ weekday fields.
   */
  @NonNull
  public final View vFriday;

  @NonNull
  public final View vMonday;

  @NonNull
  public final View vSaturday;

  @NonNull
  public final View vSunday;

  @NonNull
  public final View vThursday;

  @NonNull
  public final View vTuesday;

  @NonNull
  public final View vWednesday;

  /**
   * Private and called only from bind, after all 39 lookups have succeeded, so no caller can build
   * an instance holding a null view.
   */
  private ActivityCbmRegBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAd,
      @NonNull CheckBox cbAllDay, @NonNull CheckBox cbSendAbs, @NonNull AppCompatEditText edtMsg1,
      @NonNull AppCompatEditText edtMsg2, @NonNull ImageView ivEnd, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivStart, @NonNull LinearLayout llFriday, @NonNull LinearLayout llImgBox,
      @NonNull LinearLayout llImgDel, @NonNull LinearLayout llImgLoad,
      @NonNull LinearLayout llMonday, @NonNull LinearLayout llMsgBox,
      @NonNull LinearLayout llMsgSave, @NonNull LinearLayout llSaturday,
      @NonNull LinearLayout llSunday, @NonNull LinearLayout llThursday,
      @NonNull LinearLayout llTuesday, @NonNull LinearLayout llWednesday,
      @NonNull RelativeLayout rlTitle, @NonNull Spinner spnSendoption, @NonNull Spinner spnSendtype,
      @NonNull TextView tvEnd, @NonNull TextView tvFriday, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvStart, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull View vFriday, @NonNull View vMonday, @NonNull View vSaturday, @NonNull View vSunday,
      @NonNull View vThursday, @NonNull View vTuesday, @NonNull View vWednesday) {
    this.rootView = rootView;
    this.cbAd = cbAd;
    this.cbAllDay = cbAllDay;
    this.cbSendAbs = cbSendAbs;
    this.edtMsg1 = edtMsg1;
    this.edtMsg2 = edtMsg2;
    this.ivEnd = ivEnd;
    this.ivPhoto = ivPhoto;
    this.ivStart = ivStart;
    this.llFriday = llFriday;
    this.llImgBox = llImgBox;
    this.llImgDel = llImgDel;
    this.llImgLoad = llImgLoad;
    this.llMonday = llMonday;
    this.llMsgBox = llMsgBox;
    this.llMsgSave = llMsgSave;
    this.llSaturday = llSaturday;
    this.llSunday = llSunday;
    this.llThursday = llThursday;
    this.llTuesday = llTuesday;
    this.llWednesday = llWednesday;
    this.rlTitle = rlTitle;
    this.spnSendoption = spnSendoption;
    this.spnSendtype = spnSendtype;
    this.tvEnd = tvEnd;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvStart = tvStart;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vFriday = vFriday;
    this.vMonday = vMonday;
    this.vSaturday = vSaturday;
    this.vSunday = vSunday;
    this.vThursday = vThursday;
    this.vTuesday = vTuesday;
    this.vWednesday = vWednesday;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root is built without any parent's layout
   * params.
   */
  @NonNull
  public static ActivityCbmRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbmRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only to build layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cbm_reg, parent, false);
    // A true flag needs a non-null parent; if parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind then throws over a missing id, the view stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate; rootView must be a
   * LinearLayout that contains all 39 ids, or an exception is thrown.
   */
  @NonNull
  public static ActivityCbmRegBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block acts as a jump target: a failed lookup breaks out to the error code below
    // it, while full success returns from inside, so code after the block runs only on failure.
    missingId: {
      // Example: if cb_ad is found but cb_all_day is not, id holds R.id.cb_all_day when the break
      // runs, and that id is the one named in the exception even if later ids are also missing.
      id = R.id.cb_ad;
      CheckBox cbAd = ViewBindings.findChildViewById(rootView, id);
      if (cbAd == null) {
        break missingId;
      }

      id = R.id.cb_all_day;
      CheckBox cbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (cbAllDay == null) {
        break missingId;
      }

      id = R.id.cb_send_abs;
      CheckBox cbSendAbs = ViewBindings.findChildViewById(rootView, id);
      if (cbSendAbs == null) {
        break missingId;
      }

      id = R.id.edt_msg1;
      AppCompatEditText edtMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg1 == null) {
        break missingId;
      }

      id = R.id.edt_msg2;
      AppCompatEditText edtMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg2 == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_friday;
      LinearLayout llFriday = ViewBindings.findChildViewById(rootView, id);
      if (llFriday == null) {
        break missingId;
      }

      id = R.id.ll_img_box;
      LinearLayout llImgBox = ViewBindings.findChildViewById(rootView, id);
      if (llImgBox == null) {
        break missingId;
      }

      id = R.id.ll_img_del;
      LinearLayout llImgDel = ViewBindings.findChildViewById(rootView, id);
      if (llImgDel == null) {
        break missingId;
      }

      id = R.id.ll_img_load;
      LinearLayout llImgLoad = ViewBindings.findChildViewById(rootView, id);
      if (llImgLoad == null) {
        break missingId;
      }

      id = R.id.ll_monday;
      LinearLayout llMonday = ViewBindings.findChildViewById(rootView, id);
      if (llMonday == null) {
        break missingId;
      }

      id = R.id.ll_msg_box;
      LinearLayout llMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (llMsgBox == null) {
        break missingId;
      }

      id = R.id.ll_msg_save;
      LinearLayout llMsgSave = ViewBindings.findChildViewById(rootView, id);
      if (llMsgSave == null) {
        break missingId;
      }

      id = R.id.ll_saturday;
      LinearLayout llSaturday = ViewBindings.findChildViewById(rootView, id);
      if (llSaturday == null) {
        break missingId;
      }

      id = R.id.ll_sunday;
      LinearLayout llSunday = ViewBindings.findChildViewById(rootView, id);
      if (llSunday == null) {
        break missingId;
      }

      id = R.id.ll_thursday;
      LinearLayout llThursday = ViewBindings.findChildViewById(rootView, id);
      if (llThursday == null) {
        break missingId;
      }

      id = R.id.ll_tuesday;
      LinearLayout llTuesday = ViewBindings.findChildViewById(rootView, id);
      if (llTuesday == null) {
        break missingId;
      }

      id = R.id.ll_wednesday;
      LinearLayout llWednesday = ViewBindings.findChildViewById(rootView, id);
      if (llWednesday == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Both Spinners are only checked for presence here; no adapter or selection is set.
      id = R.id.spn_sendoption;
      Spinner spnSendoption = ViewBindings.findChildViewById(rootView, id);
      if (spnSendoption == null) {
        break missingId;
      }

      id = R.id.spn_sendtype;
      Spinner spnSendtype = ViewBindings.findChildViewById(rootView, id);
      if (spnSendtype == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      // tv_start and tv_end sit among the weekday TextViews only because lookups follow
      // alphabetical id order.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.v_friday;
      View vFriday = ViewBindings.findChildViewById(rootView, id);
      if (vFriday == null) {
        break missingId;
      }

      id = R.id.v_monday;
      View vMonday = ViewBindings.findChildViewById(rootView, id);
      if (vMonday == null) {
        break missingId;
      }

      id = R.id.v_saturday;
      View vSaturday = ViewBindings.findChildViewById(rootView, id);
      if (vSaturday == null) {
        break missingId;
      }

      id = R.id.v_sunday;
      View vSunday = ViewBindings.findChildViewById(rootView, id);
      if (vSunday == null) {
        break missingId;
      }

      id = R.id.v_thursday;
      View vThursday = ViewBindings.findChildViewById(rootView, id);
      if (vThursday == null) {
        break missingId;
      }

      id = R.id.v_tuesday;
      View vTuesday = ViewBindings.findChildViewById(rootView, id);
      if (vTuesday == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 39 ids were found.
      id = R.id.v_wednesday;
      View vWednesday = ViewBindings.findChildViewById(rootView, id);
      if (vWednesday == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is another type, the
      // one failure not reported through the missing-id message.
      return new ActivityCbmRegBinding((LinearLayout) rootView, cbAd, cbAllDay, cbSendAbs, edtMsg1,
          edtMsg2, ivEnd, ivPhoto, ivStart, llFriday, llImgBox, llImgDel, llImgLoad, llMonday,
          llMsgBox, llMsgSave, llSaturday, llSunday, llThursday, llTuesday, llWednesday, rlTitle,
          spnSendoption, spnSendtype, tvEnd, tvFriday, tvMonday, tvSaturday, tvStart, tvSunday,
          tvThursday, tvTuesday, tvWednesday, vFriday, vMonday, vSaturday, vSunday, vThursday,
          vTuesday, vWednesday);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message ends in
    // something like id/cb_all_day rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name is appended to a fixed prefix and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
