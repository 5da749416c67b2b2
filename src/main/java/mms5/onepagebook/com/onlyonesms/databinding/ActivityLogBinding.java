/*
 * Maps the activity_log layout onto ten public view fields, among them two nested LinearLayout
 * containers, three buttons and several text views. Construction always goes through bind: the
 * inflate overloads inflate activity_log and forward its root, while callers that already have a
 * root call bind directly. bind checks each id in turn and stops at the first missing one. As a
 * result, at most one missing view is reported per failure, even when several are absent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * analysisLayout and logLayout are LinearLayouts found by id beneath the root and are distinct
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final AppCompatButton btnAnalysis;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSendToMail;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView logDesc5;

  @NonNull
  public final LinearLayout logLayout;

  @NonNull
  public final TextView logStatus;

  @NonNull
  public final TextView logText1;

  @NonNull
  public final TextView textLogs;

  /**
   * Stores references only and performs no checks, relying on bind to have rejected any null view
   * first.
   */
  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout analysisLayout,
      @NonNull AppCompatButton btnAnalysis, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnSendToMail, @NonNull ImageView ivTitle,
      @NonNull TextView logDesc5, @NonNull LinearLayout logLayout, @NonNull TextView logStatus,
      @NonNull TextView logText1, @NonNull TextView textLogs) {
    this.rootView = rootView;
    this.analysisLayout = analysisLayout;
    this.btnAnalysis = btnAnalysis;
    this.btnDelete = btnDelete;
    this.btnSendToMail = btnSendToMail;
    this.ivTitle = ivTitle;
    this.logDesc5 = logDesc5;
    this.logLayout = logLayout;
    this.logStatus = logStatus;
    this.logText1 = logText1;
    this.textLogs = textLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached; the
    // caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    // Adding after inflation, instead of inflating with attachToRoot true, keeps root as the
    // layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order; id is set before each one so that a break leaves it pointing
      // at the view that failed.
      id = R.id.analysis_layout;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.btn_analysis;
      AppCompatButton btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send_to_mail;
      AppCompatButton btnSendToMail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToMail == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.log_desc5;
      TextView logDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (logDesc5 == null) {
        break missingId;
      }

      id = R.id.log_layout;
      LinearLayout logLayout = ViewBindings.findChildViewById(rootView, id);
      if (logLayout == null) {
        break missingId;
      }

      id = R.id.log_status;
      TextView logStatus = ViewBindings.findChildViewById(rootView, id);
      if (logStatus == null) {
        break missingId;
      }

      id = R.id.log_text1;
      TextView logText1 = ViewBindings.findChildViewById(rootView, id);
      if (logText1 == null) {
        break missingId;
      }

      id = R.id.text_logs;
      TextView textLogs = ViewBindings.findChildViewById(rootView, id);
      if (textLogs == null) {
        break missingId;
      }

      // All ten views exist at this point; the root cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityLogBinding((LinearLayout) rootView, analysisLayout, btnAnalysis, btnDelete,
          btnSendToMail, ivTitle, logDesc5, logLayout, logStatus, logText1, textLogs);
    }
    // Example: if btn_delete is absent, the first two lookups pass, the break leaves id equal to
    // R.id.btn_delete, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
