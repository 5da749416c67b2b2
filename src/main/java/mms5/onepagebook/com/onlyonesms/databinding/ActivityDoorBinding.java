/*
 * Binds the views of the activity_door layout to typed fields so callers can reach them without
 * doing their own id lookups. A caller gets an instance in one of two ways: through either inflate
 * overload, both of which end in bind, or by passing an already inflated root straight to bind.
 * bind resolves ten child ids in a fixed order and hands the views it finds to the private
 * constructor. It fails fast with the resource name of the first id it cannot find. The resulting
 * object only holds view references and shares no state with other bindings.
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

public final class ActivityDoorBinding implements ViewBinding {
  /**
   * Root of the layout exactly as given to bind; getRoot returns it, and bind's cast means it must
   * be a LinearLayout.
   */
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
   * Private so that every instance comes from bind, which has already rejected any null view
   * before calling it.
   */
  private ActivityDoorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAutologin,
      @NonNull CheckBox cbWithWebLogin, @NonNull AppCompatEditText editId,
      @NonNull AppCompatEditText editPw, @NonNull ImageView ivMenu,
      @NonNull AppCompatButton loginBtn, @NonNull ProgressBar progress, @NonNull TextView tvFind,
      @NonNull TextView tvJoin, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.cbAutologin = cbAutologin;
    this.cbWithWebLogin = cbWithWebLogin;
    this.editId = editId;
    this.editPw = editPw;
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
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // returned view as the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_door, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDoorBinding((LinearLayout) rootView, cbAutologin, cbWithWebLogin, editId,
          editPw, ivMenu, loginBtn, progress, tvFind, tvJoin, tvPrivacyPolicy);
    }
    // Turns the failing numeric id into its resource name; for example, a missing tv_join gives a
    // message ending in id/tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
