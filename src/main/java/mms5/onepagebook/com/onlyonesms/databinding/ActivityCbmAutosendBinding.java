/*
 * Binds activity_cbm_autosend, a LinearLayout root holding llPhonenum, tvName and tvPhonenum.
 * inflate builds the tree and delegates to bind. bind requires all three children and otherwise
 * throws, naming the first one that is absent.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * A view binding class for the layout file `activity_cbm_autosend.xml`. Instances of this class
 * provide direct access to the views from that layout file, including IDs. Most apps should use this
 * binding instead of {@link androidx.appcompat.app.AppCompatActivity#findViewById(int)}.
 */
@SuppressWarnings({
  "unused",
  "deprecation"
})
public final class ActivityCbmAutosendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhonenum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonenum;

  // Only bind calls this, and it has already checked every view.
  private ActivityCbmAutosendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhonenum, @NonNull TextView tvName, @NonNull TextView tvPhonenum) {
    this.rootView = rootView;
    this.llPhonenum = llPhonenum;
    this.tvName = tvName;
    this.tvPhonenum = tvPhonenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbmAutosendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, the root is added to parent after inflation, so parent must then
  // be non-null.
  @NonNull
  public static ActivityCbmAutosendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cbm_autosend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbmAutosendBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early means a lookup failed, and id still holds that lookup's id
    // for the message below.
    missingId: {
      id = R.id.ll_phonenum;
      LinearLayout llPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (llPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      TextView tvPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenum == null) {
        break missingId;
      }

      // The cast of the root is unchecked. A root that is not a LinearLayout throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityCbmAutosendBinding((LinearLayout) rootView, llPhonenum, tvName, tvPhonenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
