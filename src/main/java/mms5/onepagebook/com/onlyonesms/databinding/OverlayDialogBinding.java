/*
 * Binds the overlay_dialog layout, a LinearLayout root with a TextView and an ImageView, to typed
 * fields. The inflate overloads create the views and delegate to bind. bind finds ok_text and then
 * overlay_img by id, and throws a NullPointerException naming the first one it cannot find.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class OverlayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final ImageView overlayImg;

  private OverlayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView okText,
      @NonNull ImageView overlayImg) {
    this.rootView = rootView;
    this.okText = okText;
    this.overlayImg = overlayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, detached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView attaches the view only once; attachToParent
    // true with a null parent cannot be added.
    View root = inflater.inflate(R.layout.overlay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ok_text is checked first, so its name is the one reported when both views are missing.
      id = R.id.ok_text;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.overlay_img;
      // The result is typed ImageView through the variable's declared type; a view of another
      // class with this id would throw ClassCastException at this assignment.
      ImageView overlayImg = ViewBindings.findChildViewById(rootView, id);
      if (overlayImg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new OverlayDialogBinding((LinearLayout) rootView, okText, overlayImg);
    }
    // The break leaves id at the value of the view that failed, for example R.id.overlay_img when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
