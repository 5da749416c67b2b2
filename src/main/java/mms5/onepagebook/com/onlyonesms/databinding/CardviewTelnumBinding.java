/*
 * Holds typed references into the cardview_telnum layout: the cv_base card, the ll_delete
 * container, and the tv_name and tv_telnum text views. Inflate builds the view tree and passes it
 * to bind. Bind also accepts a tree inflated elsewhere, as long as that tree contains all four
 * ids.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class CardviewTelnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBase;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelnum;

  private CardviewTelnumBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBase,
      @NonNull LinearLayout llDelete, @NonNull TextView tvName, @NonNull TextView tvTelnum) {
    this.rootView = rootView;
    this.cvBase = cvBase;
    this.llDelete = llDelete;
    this.tvName = tvName;
    this.tvTelnum = tvTelnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTelnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTelnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is attached by the explicit
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_telnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTelnumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the same order as the fields. When several ids are absent, only the first
    // one, starting from cv_base, appears in the exception.
    missingId: {
      id = R.id.cv_base;
      CardView cvBase = ViewBindings.findChildViewById(rootView, id);
      if (cvBase == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_telnum;
      TextView tvTelnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTelnum == null) {
        break missingId;
      }

      // The cast ties getRoot's LinearLayout return type to the root element of cardview_telnum.
      return new CardviewTelnumBinding((LinearLayout) rootView, cvBase, llDelete, tvName, tvTelnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to recover from a layout
    // lacking these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
