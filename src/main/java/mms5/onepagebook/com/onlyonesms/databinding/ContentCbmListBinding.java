/*
 * Binds the content_cbm_list layout, a LinearLayout root, to five typed views: the btn_cancel and
 * btn_write buttons, the rv_base RecyclerView, the srl_base SwipeRefreshLayout and the tv_phonenum
 * text view. Callers get an instance from inflate or bind. Bind searches the root for each id in
 * turn, and either constructs the binding with all five found or throws naming the first missing
 * one.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ContentCbmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final RecyclerView rvBase;

  /**
   * Declared as SwipeRefreshLayout from the androidx library. The id lookup returns the generic
   * type it is assigned to, so the view in the layout must be that class.
   */
  @NonNull
  public final SwipeRefreshLayout srlBase;

  @NonNull
  public final TextView tvPhonenum;

  private ContentCbmListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnWrite, @NonNull RecyclerView rvBase,
      @NonNull SwipeRefreshLayout srlBase, @NonNull TextView tvPhonenum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWrite = btnWrite;
    this.rvBase = rvBase;
    this.srlBase = srlBase;
    this.tvPhonenum = tvPhonenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCbmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are dropped, and the caller must supply
    // layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCbmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_cbm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCbmListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A found view of the wrong class does not break out here. The assignment from the generic
    // lookup throws ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_write;
      Button btnWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnWrite == null) {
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

      id = R.id.tv_phonenum;
      TextView tvPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenum == null) {
        break missingId;
      }

      // Construction happens only after all five lookups have returned non-null views.
      return new ContentCbmListBinding((LinearLayout) rootView, btnCancel, btnWrite, rvBase,
          srlBase, tvPhonenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID in the message comes from whichever lookup failed last, which is the first absent one
    // in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
