/*
 * Exposes the eleven views of the activity_log_in layout as typed fields: edit fields, check
 * boxes, a button, a progress bar, images and text views. Its ids match those of the door binding
 * apart from an extra iv_home image, which bind also requires. inflate reads activity_log_in and
 * passes the root to bind. bind looks up each id in turn, builds the binding when all are present,
 * and otherwise throws an exception naming the first missing one. Instances are immutable view
 * holders with no further state.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutologin;

  @NonNull
  public final CheckBox cbWithWebLogin;

  @NonNull
  public final AppCompatEditText editId;

  @NonNull
  public final AppCompatEditText editPw;

  /**
   * Required like every other field: a layout without iv_home makes bind throw here, whereas the
   * door binding never looks it up.
   */
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Argument order must match the call in bind; several parameters share a type (two CheckBox, two
   * AppCompatEditText, two ImageView, three TextView), so a swap would still compile.
   */
  private ActivityLogInBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAutologin,
      @NonNull CheckBox cbWithWebLogin, @NonNull AppCompatEditText editId,
      @NonNull AppCompatEditText editPw, @NonNull ImageView ivHome, @NonNull ImageView ivMenu,
      @NonNull AppCompatButton loginBtn, @NonNull ProgressBar progress, @NonNull TextView tvFind,
      @NonNull TextView tvJoin, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.cbAutologin = cbAutologin;
    this.cbWithWebLogin = cbWithWebLogin;
    this.editId = editId;
    this.editPw = editPw;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.loginBtn = loginBtn;
    this.progress = progress;
    this.tvFind = tvFind;
    this.tvJoin = tvJoin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields the layout root with parent-suited
    // layout params, which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is written before its lookup, so the labelled break carries the failing id out to
      // the error path.
      id = R.id.cb_autologin;
      CheckBox cbAutologin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutologin == null) {
        break missingId;
      }

      id = R.id.cb_with_web_login;
      CheckBox cbWithWebLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbWithWebLogin == null) {
        break missingId;
      }

      id = R.id.edit_id;
      AppCompatEditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_pw;
      AppCompatEditText editPw = ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      // iv_home is checked after the two edit fields and before iv_menu, matching the
      // constructor's parameter order.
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

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityLogInBinding((LinearLayout) rootView, cbAutologin, cbWithWebLogin, editId,
          editPw, ivHome, ivMenu, loginBtn, progress, tvFind, tvJoin, tvPrivacyPolicy);
    }
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // progress view reports a name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
