/*
 * Binds the cardview_msg layout, a LinearLayout root holding cv_base, ll_adoption, tv_date,
 * tv_message1 and tv_message2, to typed final fields. A caller either inflates through an inflate
 * overload or binds a view that is already inflated. Both paths end in bind, which looks the five
 * children up in a fixed order and builds the instance only after all of them are found.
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

public final class CardviewMsgBinding implements ViewBinding {
  /**
   * This is the view to add to a hierarchy; the public fields point at views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBase;

  @NonNull
  public final LinearLayout llAdoption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  private CardviewMsgBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBase,
      @NonNull LinearLayout llAdoption, @NonNull TextView tvDate, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.cvBase = cvBase;
    this.llAdoption = llAdoption;
    this.tvDate = tvDate;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
    // view has no layout parameters until a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label gives every lookup one shared failure path. A break leaves id at the missing
    // view's resource and skips both the later lookups and the constructor.
    missingId: {
      id = R.id.cv_base;
      CardView cvBase = ViewBindings.findChildViewById(rootView, id);
      if (cvBase == null) {
        break missingId;
      }

      id = R.id.ll_adoption;
      LinearLayout llAdoption = ViewBindings.findChildViewById(rootView, id);
      if (llAdoption == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      return new CardviewMsgBinding((LinearLayout) rootView, cvBase, llAdoption, tvDate, tvMessage1,
          tvMessage2);
    }
    // Resources.getResourceName returns the full package:type/entry form, so the message names the
    // view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
