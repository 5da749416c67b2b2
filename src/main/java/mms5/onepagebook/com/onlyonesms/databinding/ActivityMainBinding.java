/*
 * Binds the twenty-one views of the activity_main layout to public final fields. Most are text
 * views, plus two images, a progress bar and a radio group with two radio buttons. Callers obtain
 * an instance through inflate, which inflates activity_main and forwards the root, or through bind
 * on an existing root. bind resolves the ids one by one in field order and builds the binding only
 * if every view is found; otherwise it throws a NullPointerException naming the first absent id.
 * The root must be a LinearLayout for the final cast to succeed.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btnGo fields are typed as TextView, not Button, so only TextView methods are available on
   * them without a cast.
   */
  @NonNull
  public final TextView btnGoCallback;

  @NonNull
  public final TextView btnGoIam;

  @NonNull
  public final TextView btnGoMessagebox;

  @NonNull
  public final TextView btnGoSpam;

  @NonNull
  public final TextView btnGoTo;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progress;

  /**
   * radioGroup, rgBtn1 and rgBtn2 are resolved by separate lookups under the root; the binding
   * itself does not record which button belongs to the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  /**
   * The seven count and phone-number text views, textMonthCount through textTotalTodayCount, are
   * plain TextView references; any values shown in them are set by callers.
   */
  @NonNull
  public final TextView textMonthCount;

  @NonNull
  public final TextView textPhoneMonthCount;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPhoneTodayCount;

  @NonNull
  public final TextView textTodayCount;

  @NonNull
  public final TextView textTotalMonthCount;

  @NonNull
  public final TextView textTotalTodayCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhoneChange;

  @NonNull
  public final TextView tvVer;

  /**
   * Takes twenty-two parameters, fifteen of them TextView; the call in bind must keep exactly this
   * order, or views are assigned to the wrong fields without a compile error.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoCallback,
      @NonNull TextView btnGoIam, @NonNull TextView btnGoMessagebox, @NonNull TextView btnGoSpam,
      @NonNull TextView btnGoTo, @NonNull ImageView ivHome, @NonNull ImageView ivMenu,
      @NonNull ProgressBar progress, @NonNull RadioGroup radioGroup, @NonNull RadioButton rgBtn1,
      @NonNull RadioButton rgBtn2, @NonNull TextView textMonthCount,
      @NonNull TextView textPhoneMonthCount, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPhoneTodayCount, @NonNull TextView textTodayCount,
      @NonNull TextView textTotalMonthCount, @NonNull TextView textTotalTodayCount,
      @NonNull TextView tvId, @NonNull TextView tvPhoneChange, @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.btnGoCallback = btnGoCallback;
    this.btnGoIam = btnGoIam;
    this.btnGoMessagebox = btnGoMessagebox;
    this.btnGoSpam = btnGoSpam;
    this.btnGoTo = btnGoTo;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.textMonthCount = textMonthCount;
    this.textPhoneMonthCount = textPhoneMonthCount;
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneTodayCount = textPhoneTodayCount;
    this.textTodayCount = textTodayCount;
    this.textTotalMonthCount = textTotalMonthCount;
    this.textTotalTodayCount = textTotalTodayCount;
    this.tvId = tvId;
    this.tvPhoneChange = tvPhoneChange;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, ready for setContentView or for
    // adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is never added anywhere
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with true would return
    // the parent instead of the layout root that bind must cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order follows the fields; id always holds the id of the lookup in progress, so the
      // error path knows which view was absent.
      id = R.id.btn_go_callback;
      TextView btnGoCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCallback == null) {
        break missingId;
      }

      id = R.id.btn_go_iam;
      TextView btnGoIam = ViewBindings.findChildViewById(rootView, id);
      if (btnGoIam == null) {
        break missingId;
      }

      id = R.id.btn_go_messagebox;
      TextView btnGoMessagebox = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMessagebox == null) {
        break missingId;
      }

      id = R.id.btn_go_spam;
      TextView btnGoSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSpam == null) {
        break missingId;
      }

      id = R.id.btn_go_to;
      TextView btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The radio group and each of its buttons are required separately; if radioGroup exists but
      // rg_btn1 does not, bind still fails at rg_btn1.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.text_month_count;
      TextView textMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (textMonthCount == null) {
        break missingId;
      }

      id = R.id.text_phone_month_count;
      TextView textPhoneMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneMonthCount == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_phone_today_count;
      TextView textPhoneTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneTodayCount == null) {
        break missingId;
      }

      id = R.id.text_today_count;
      TextView textTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCount == null) {
        break missingId;
      }

      id = R.id.text_total_month_count;
      TextView textTotalMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMonthCount == null) {
        break missingId;
      }

      id = R.id.text_total_today_count;
      TextView textTotalTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone_change;
      TextView tvPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneChange == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have returned non-null views.
      return new ActivityMainBinding((LinearLayout) rootView, btnGoCallback, btnGoIam,
          btnGoMessagebox, btnGoSpam, btnGoTo, ivHome, ivMenu, progress, radioGroup, rgBtn1, rgBtn2,
          textMonthCount, textPhoneMonthCount, textPhoneNumber, textPhoneTodayCount,
          textTodayCount, textTotalMonthCount, textTotalTodayCount, tvId, tvPhoneChange, tvVer);
    }
    // Example: with every view but tv_ver present, twenty lookups pass, id ends as R.id.tv_ver,
    // and the exception message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
