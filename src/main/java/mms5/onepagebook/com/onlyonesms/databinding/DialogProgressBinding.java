/*
 * Binds the dialog_progress layout, a LinearLayout root holding a ProgressBar, to typed fields.
 * Each inflate path builds the view tree and hands it to bind. bind finds the ProgressBar by id
 * among the root's descendants and throws with its resource name if it is absent.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbNetworking;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbNetworking) {
    this.rootView = rootView;
    this.pbNetworking = pbNetworking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller places the returned root wherever the dialog
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps layout parameters from
    // parent but adds the view only once; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, id can only hold pb_networking when the block is left.
      id = R.id.pb_networking;
      ProgressBar pbNetworking = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworking == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, pbNetworking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
