/*
 * Binds the content_cbm_main layout, a ScrollView root, to two TextViews, btn_cb_addr and
 * btn_cb_reg, plus a RadioGroup rg_use and the RadioButtons rb_use and rb_not_use. Both inflate
 * overloads end in bind, which finds each child under the root and constructs the object only
 * after every view is found. Any missing id ends in one exception that names it.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ContentCbmMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCbAddr;

  @NonNull
  public final TextView btnCbReg;

  @NonNull
  public final RadioButton rbNotUse;

  @NonNull
  public final RadioButton rbUse;

  /**
   * Found by its own id lookup. Bind does not check that rbUse and rbNotUse are children of this
   * group, only that all three exist under the root.
   */
  @NonNull
  public final RadioGroup rgUse;

  private ContentCbmMainBinding(@NonNull ScrollView rootView, @NonNull TextView btnCbAddr,
      @NonNull TextView btnCbReg, @NonNull RadioButton rbNotUse, @NonNull RadioButton rbUse,
      @NonNull RadioGroup rgUse) {
    this.rootView = rootView;
    this.btnCbAddr = btnCbAddr;
    this.btnCbReg = btnCbReg;
    this.rbNotUse = rbNotUse;
    this.rbUse = rbUse;
    this.rgUse = rgUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCbmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCbmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_cbm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCbmMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id set to the failed lookup's resource. Later lookups and
    // the constructor are then skipped.
    missingId: {
      id = R.id.btn_cb_addr;
      TextView btnCbAddr = ViewBindings.findChildViewById(rootView, id);
      if (btnCbAddr == null) {
        break missingId;
      }

      id = R.id.btn_cb_reg;
      TextView btnCbReg = ViewBindings.findChildViewById(rootView, id);
      if (btnCbReg == null) {
        break missingId;
      }

      // Radio buttons are looked up before their group, so if both rb_not_use and rg_use are
      // missing, the message reports rb_not_use.
      id = R.id.rb_not_use;
      RadioButton rbNotUse = ViewBindings.findChildViewById(rootView, id);
      if (rbNotUse == null) {
        break missingId;
      }

      id = R.id.rb_use;
      RadioButton rbUse = ViewBindings.findChildViewById(rootView, id);
      if (rbUse == null) {
        break missingId;
      }

      id = R.id.rg_use;
      RadioGroup rgUse = ViewBindings.findChildViewById(rootView, id);
      if (rgUse == null) {
        break missingId;
      }

      // The cast makes ScrollView the required root type for any view handed to bind.
      return new ContentCbmMainBinding((ScrollView) rootView, btnCbAddr, btnCbReg, rbNotUse, rbUse,
          rgUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
