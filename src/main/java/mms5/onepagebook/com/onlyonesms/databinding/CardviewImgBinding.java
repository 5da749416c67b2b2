/*
 * Wraps the cardview_img layout, whose root is a LinearLayout, and hands out typed references to
 * its cv_base, iv_photo, ll_adoption and ll_delete views. Both inflate overloads end in bind. Bind
 * resolves every reference once and only then calls the private constructor, so no field of a
 * built instance is null.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class CardviewImgBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts whatever view it receives to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBase;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAdoption;

  @NonNull
  public final LinearLayout llDelete;

  private CardviewImgBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBase,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llAdoption,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.cvBase = cvBase;
    this.ivPhoto = ivPhoto;
    this.llAdoption = llAdoption;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view. The addView below attaches it only when asked, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found. For example, if cv_base is found but iv_photo is not, the ll_adoption and
    // ll_delete lookups are skipped and the message names iv_photo.
    missingId: {
      id = R.id.cv_base;
      CardView cvBase = ViewBindings.findChildViewById(rootView, id);
      if (cvBase == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_adoption;
      LinearLayout llAdoption = ViewBindings.findChildViewById(rootView, id);
      if (llAdoption == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      return new CardviewImgBinding((LinearLayout) rootView, cvBase, ivPhoto, llAdoption, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
