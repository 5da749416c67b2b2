/*
 * Binds the content_main layout, whose root is a ScrollView, to seven typed views. These are three
 * TextViews (btn_go_callback, btn_go_messagebox, btn_go_to), a ProgressBar (progress), and three
 * more TextViews (text_month_count, text_phone_number, text_today_count). Inflate produces the
 * tree and hands it to bind. Bind resolves the seven ids one after another and passes them to the
 * private constructor. Any lookup returning null stops the process and throws with that id's
 * resource name.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnGoCallback;

  @NonNull
  public final TextView btnGoMessagebox;

  @NonNull
  public final TextView btnGoTo;

  /**
   * Typed as ProgressBar; a view with id progress of another class fails with ClassCastException
   * at its assignment in bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textMonthCount;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textTodayCount;

  private ContentMainBinding(@NonNull ScrollView rootView, @NonNull TextView btnGoCallback,
      @NonNull TextView btnGoMessagebox, @NonNull TextView btnGoTo, @NonNull ProgressBar progress,
      @NonNull TextView textMonthCount, @NonNull TextView textPhoneNumber,
      @NonNull TextView textTodayCount) {
    this.rootView = rootView;
    this.btnGoCallback = btnGoCallback;
    this.btnGoMessagebox = btnGoMessagebox;
    this.btnGoTo = btnGoTo;
    this.progress = progress;
    this.textMonthCount = textMonthCount;
    this.textPhoneNumber = textPhoneNumber;
    this.textTodayCount = textTodayCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the root's layout parameters; the explicit addView below is
    // what attaches it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // There are seven sequential lookups. For example, if text_phone_number is absent, the five
    // lookups before it succeed, then the break leaves id at text_phone_number, and
    // text_today_count is never searched for.
    missingId: {
      id = R.id.btn_go_callback;
      TextView btnGoCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCallback == null) {
        break missingId;
      }

      id = R.id.btn_go_messagebox;
      TextView btnGoMessagebox = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMessagebox == null) {
        break missingId;
      }

      id = R.id.btn_go_to;
      TextView btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_month_count;
      TextView textMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (textMonthCount == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_today_count;
      TextView textTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument here is non-null.
      return new ContentMainBinding((ScrollView) rootView, btnGoCallback, btnGoMessagebox, btnGoTo,
          progress, textMonthCount, textPhoneNumber, textTodayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName turns the int id into its package:type/entry name for the message.
    // The exception type is NullPointerException, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
