/*
 * Binds the activity_democamera layout, holding its LinearLayout root, a CameraPreview found under
 * camera_surfaceview and an ImageView found under takephoto_bt. bind looks up both ids and returns
 * an instance only when both exist; otherwise it throws, naming the first missing id.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.common.CameraPreview;

/**
 * A view binding class for the layout R.layout.activity_democamera.
 */
public final class ActivityDemocameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CameraPreview, so the view under camera_surfaceview must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraPreview cameraSurfaceview;

  @NonNull
  public final ImageView takephotoBt;

  private ActivityDemocameraBinding(@NonNull LinearLayout rootView,
      @NonNull CameraPreview cameraSurfaceview, @NonNull ImageView takephotoBt) {
    this.rootView = rootView;
    this.cameraSurfaceview = cameraSurfaceview;
    this.takephotoBt = takephotoBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemocameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemocameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_democamera, parent, false);
    // A true flag requires a non-null parent, because addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemocameraBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the error names camera_surfaceview.
      id = R.id.camera_surfaceview;
      CameraPreview cameraSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceview == null) {
        break missingId;
      }

      id = R.id.takephoto_bt;
      ImageView takephotoBt = ViewBindings.findChildViewById(rootView, id);
      if (takephotoBt == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the root to be a LinearLayout.
      return new ActivityDemocameraBinding((LinearLayout) rootView, cameraSurfaceview, takephotoBt);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
