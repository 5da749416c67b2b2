/*
 * Gives typed access to the contact_item_view layout: a LinearLayout root containing
 * container_linear, delete_img and phone_tv. Inflation and binding follow one route: inflate
 * produces the tree, and bind finds the three children in order, then constructs the object. The
 * result lets callers reach those views directly through final fields instead of searching by id
 * each time.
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

public final class ContactItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView phoneTv;

  /**
   * Private, so bind is the only way to create an instance, and it passes a constructor argument
   * only after checking it is non-null.
   */
  private ContactItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLinear, @NonNull ImageView deleteImg,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.containerLinear = containerLinear;
    this.deleteImg = deleteImg;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView separately means the returned root is
    // the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.contact_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When a lookup returns null, control jumps to the end of this block and id keeps that view's
    // resource. For example, a missing phone_tv is reported even though container_linear and
    // delete_img were found.
    missingId: {
      id = R.id.container_linear;
      LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
      if (containerLinear == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be a LinearLayout for
      // bind to succeed.
      return new ContactItemViewBinding((LinearLayout) rootView, containerLinear, deleteImg,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
