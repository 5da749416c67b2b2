/*
 * Binds the fragment_cbm_mgr layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. Both inflate overloads finish in bind. bind resolves the
 * two views by id in a fixed order, stops at the first one it cannot find, and reports that view's
 * resource name.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class FragmentCbmMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final SwipeRefreshLayout srlBase;

  private FragmentCbmMgrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBase,
      @NonNull SwipeRefreshLayout srlBase) {
    this.rootView = rootView;
    this.rvBase = rvBase;
    this.srlBase = srlBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbmMgrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbmMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added once by addView, keeping parent's layout
    // parameters; attachToParent true with a null parent cannot be added.
    View root = inflater.inflate(R.layout.fragment_cbm_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbmMgrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rv_base is checked first, so if both views are missing, the exception names rv_base: the
      // block exits before srl_base is tried.
      id = R.id.rv_base;
      RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.srl_base;
      // findChildViewById searches the whole subtree under rootView, so this lookup works however
      // deeply the two views are nested.
      SwipeRefreshLayout srlBase = ViewBindings.findChildViewById(rootView, id);
      if (srlBase == null) {
        break missingId;
      }

      // Reaching this line means both views were found; the root cast still requires a
      // LinearLayout at the top of the layout.
      return new FragmentCbmMgrBinding((LinearLayout) rootView, rvBase, srlBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
