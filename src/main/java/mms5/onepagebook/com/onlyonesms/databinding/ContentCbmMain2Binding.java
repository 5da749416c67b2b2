/*
 * Binds the content_cbm_main2 layout, whose root is a ScrollView, to a btn_cb_reg TextView and
 * three CheckBoxes, check1 to check3. Inflate creates the tree and forwards it to bind. Bind
 * locates the four children in order and throws at the first missing one, so a returned instance
 * holds all four.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ContentCbmMain2Binding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView, so only TextView members are available on it without a further cast.
   */
  @NonNull
  public final TextView btnCbReg;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  private ContentCbmMain2Binding(@NonNull ScrollView rootView, @NonNull TextView btnCbReg,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3) {
    this.rootView = rootView;
    this.btnCbReg = btnCbReg;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCbmMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCbmMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView, so callers that attach must
    // pass a container.
    View root = inflater.inflate(R.layout.content_cbm_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCbmMain2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If check2 is missing, btn_cb_reg and check1 have been found, the break skips the check3
    // lookup, and id holds check2 for the message.
    missingId: {
      id = R.id.btn_cb_reg;
      TextView btnCbReg = ViewBindings.findChildViewById(rootView, id);
      if (btnCbReg == null) {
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

      // The cast requires the view passed to bind to be a ScrollView; a root of any other type
      // throws ClassCastException here.
      return new ContentCbmMain2Binding((ScrollView) rootView, btnCbReg, check1, check2, check3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
