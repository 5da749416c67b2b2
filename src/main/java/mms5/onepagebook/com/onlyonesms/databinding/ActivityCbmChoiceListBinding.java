/*
 * Binds activity_cbm_choice_list, whose RelativeLayout root carries twelve child views found by
 * id. These include two buttons, home and menu icons, a progress bar and its container, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls bind, which fetches
 * each child in a set order and throws on the first one missing. Otherwise bind hands all twelve
 * to the private constructor, after which the public fields and getRoot expose them.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * A view binding class for the layout file `activity_cbm_choice_list.xml`. Instances of this class
 * provide direct access to the views from that layout file, including IDs. Most apps should use this
 * binding instead of {@link androidx.appcompat.app.AppCompatActivity#findViewById(int)}.
 */
@SuppressWarnings({
  "unused",
  "deprecation"
})
public final class ActivityCbmChoiceListBinding implements ViewBinding {
  // Root of the layout, cast to RelativeLayout in bind. The progressRelative field is a separate
  // child RelativeLayout, not this root.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPhonenum;

  @NonNull
  public final ProgressBar progress;

  // A child RelativeLayout found by id under the root. It is distinct from the root even though
  // both have the same type.
  @NonNull
  public final RelativeLayout progressRelative;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final SwipeRefreshLayout srlBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonenum;

  // Private, so bind is the only way in and every field is non-null once constructed.
  private ActivityCbmChoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnWrite, @NonNull ImageView ivHome,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMenu, @NonNull LinearLayout llPhonenum,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressRelative,
      @NonNull RecyclerView rvBase, @NonNull SwipeRefreshLayout srlBase, @NonNull TextView tvName,
      @NonNull TextView tvPhonenum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWrite = btnWrite;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.llMenu = llMenu;
    this.llPhonenum = llPhonenum;
    this.progress = progress;
    this.progressRelative = progressRelative;
    this.rvBase = rvBase;
    this.srlBase = srlBase;
    this.tvName = tvName;
    this.tvPhonenum = tvPhonenum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbmChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent, when given, supplies layout params to the inflater. The root is attached by addView
  // only when attachToParent is true, which then needs a non-null parent.
  @NonNull
  public static ActivityCbmChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cbm_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up all twelve views beneath rootView in the order below and returns the binding, or
  // throws if any one is absent.
  @NonNull
  public static ActivityCbmChoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a null result breaks out of this block with id
    // naming that view. For example, a layout missing rv_base but containing everything before it
    // stops there, leaving srl_base, tv_name and tv_phonenum unchecked.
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

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_phonenum;
      LinearLayout llPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (llPhonenum == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_relative;
      RelativeLayout progressRelative = ViewBindings.findChildViewById(rootView, id);
      if (progressRelative == null) {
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

      // Reached only when all twelve lookups returned views. The root cast to RelativeLayout can
      // still fail if the layout's top element is another type.
      return new ActivityCbmChoiceListBinding((RelativeLayout) rootView, btnCancel, btnWrite,
          ivHome, ivMenu, llMenu, llPhonenum, progress, progressRelative, rvBase, srlBase, tvName,
          tvPhonenum);
    }
    // Converts the id of the failed lookup to its resource name, so the exception message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
