/*
 * Binds the activity_cbm_image_box layout: a LinearLayout root holding a title RelativeLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree and defers to bind, which looks
 * for the three children in the order rl_title, rv_base, srl_base. It builds the binding only when
 * all three exist. The fields are final, so inflating the tree again needs a new binding.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityCbmImageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final SwipeRefreshLayout srlBase;

  private ActivityCbmImageBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBase,
      @NonNull SwipeRefreshLayout srlBase) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvBase = rvBase;
    this.srlBase = srlBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbmImageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbmImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cbm_image_box, parent, false);
    // A true flag needs a non-null parent, since addView is invoked directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbmImageBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_base;
      RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.srl_base;
      SwipeRefreshLayout srlBase = ViewBindings.findChildViewById(rootView, id);
      if (srlBase == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; bind on any other view type
      // throws ClassCastException once all three children are found.
      return new ActivityCbmImageBoxBinding((LinearLayout) rootView, rlTitle, rvBase, srlBase);
    }
    // Reached only through a break, with id set to the first missing child, for example rv_base
    // when rl_title exists but rv_base does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
