/*
 * Binds the view_message_dialog layout, a LinearLayout root with four TextViews, to typed fields;
 * the three fields named btn are TextViews, not Buttons. Both inflate overloads pass the inflated
 * tree to bind. bind resolves btn_apply, btn_cancel, btn_not_apply and text_alert_msg in that
 * order. It stops at the first one missing and throws with that view's resource name.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ViewMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNotApply;

  @NonNull
  public final TextView textAlertMsg;

  private ViewMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull TextView btnNotApply, @NonNull TextView textAlertMsg) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnNotApply = btnNotApply;
    this.textAlertMsg = textAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView performs the single attachment, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which missing view gets reported: btn_apply is searched
      // first, so it is named whenever it is absent.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_not_apply;
      // For example, if btn_not_apply and text_alert_msg are both absent, the block exits here
      // with id set to R.id.btn_not_apply, and text_alert_msg is never searched.
      TextView btnNotApply = ViewBindings.findChildViewById(rootView, id);
      if (btnNotApply == null) {
        break missingId;
      }

      id = R.id.text_alert_msg;
      // Because findChildViewById is generic, the TextView type comes from this declaration; a
      // view of another class under this id throws ClassCastException here rather than being
      // reported as missing.
      TextView textAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textAlertMsg == null) {
        break missingId;
      }

      // All four lookups succeeded; the LinearLayout cast on the root is the last requirement.
      return new ViewMessageDialogBinding((LinearLayout) rootView, btnApply, btnCancel,
          btnNotApply, textAlertMsg);
    }
    // Reached only through a break, so id always names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
