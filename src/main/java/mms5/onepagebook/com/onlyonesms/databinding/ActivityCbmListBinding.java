/*
 * Binds the activity_cbm_list layout, exposing its RelativeLayout root and fourteen typed children
 * as final fields. Every instance comes from bind: inflate builds the tree, optionally attaches
 * it, then hands it to bind. bind looks up each child and either returns the full binding or
 * throws, naming the first absent id. Holding the references avoids a new findViewById walk each
 * time a view is touched.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityCbmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed RelativeLayout, so the view under ll_phonenum must be one; a view of another type there
   * fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final RelativeLayout llPhonenum;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressRelative;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final RelativeLayout setCallList;

  @NonNull
  public final SwipeRefreshLayout srlBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonenum;

  /**
   * Private, so instances exist only after bind's fourteen lookups all succeed; the constructor
   * itself does no checking.
   */
  private ActivityCbmListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnWrite, @NonNull TextView infoText, @NonNull ImageView ivClear,
      @NonNull ImageView ivHome, @NonNull ImageView ivMenu, @NonNull RelativeLayout llPhonenum,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressRelative,
      @NonNull RecyclerView rvBase, @NonNull RelativeLayout setCallList,
      @NonNull SwipeRefreshLayout srlBase, @NonNull TextView tvName, @NonNull TextView tvPhonenum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWrite = btnWrite;
    this.infoText = infoText;
    this.ivClear = ivClear;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.llPhonenum = llPhonenum;
    this.progress = progress;
    this.progressRelative = progressRelative;
    this.rvBase = rvBase;
    this.setCallList = setCallList;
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
  public static ActivityCbmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this method keeps control of attaching, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_cbm_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbmListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so the reported id is the earliest absent one: with iv_clear and
    // tv_name both missing, the message names iv_clear, and tv_name is never searched.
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

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.ll_phonenum;
      RelativeLayout llPhonenum = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.set_call_list;
      RelativeLayout setCallList = ViewBindings.findChildViewById(rootView, id);
      if (setCallList == null) {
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

      // The root cast requires a RelativeLayout root element; every child is already known to be
      // non-null here, so the constructor receives a complete set.
      return new ActivityCbmListBinding((RelativeLayout) rootView, btnCancel, btnWrite, infoText,
          ivClear, ivHome, ivMenu, llPhonenum, progress, progressRelative, rvBase, setCallList,
          srlBase, tvName, tvPhonenum);
    }
    // Runs only after a break; getResourceName renders the numeric id as a package:type/entry
    // string so the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here in place of a null return means any binding that exists always has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
