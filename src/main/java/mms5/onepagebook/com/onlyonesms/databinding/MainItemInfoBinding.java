/*
 * Binds the main_item_info layout, a RelativeLayout root with a TextView and an ImageView, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind looks up close_text
 * and then image_info, throwing with the resource name of the first one missing.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class MainItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView imageInfo;

  private MainItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeText,
      @NonNull ImageView imageInfo) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.imageInfo = imageInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that addView attaches it exactly once;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // close_text is checked before image_info, so if both are missing the exception names
      // close_text.
      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.image_info;
      // The lookup searches all of rootView's descendants, so image_info may sit at any depth
      // inside the RelativeLayout.
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a layout with a different top element
      // throws ClassCastException even after both children were found.
      return new MainItemInfoBinding((RelativeLayout) rootView, closeText, imageInfo);
    }
    // id holds whichever of the two ids triggered the break, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
