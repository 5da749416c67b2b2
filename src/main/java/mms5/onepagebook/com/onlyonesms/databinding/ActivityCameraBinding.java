/*
 * Wraps the inflated activity_camera layout and holds typed, non-null references to fifteen child
 * views found by id. inflate builds the view tree from R.layout.activity_camera and hands it to
 * bind. bind looks up every required child by id, stops at the first one it cannot find, and
 * otherwise passes them all to the private constructor. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;
import mms5.onepagebook.com.onlyonesms.camera.CameraPreview;
import mms5.onepagebook.com.onlyonesms.camera.CropImageView;

/**
 * A view binding class for the layout file `activity_camera.xml`. Instances of this class provide
 * direct access to the views from that layout file, including IDs. Most apps should use this
 * binding instead of {@link androidx.appcompat.app.AppCompatActivity#findViewById(int)}.
 */
@SuppressWarnings({
  "unused",
  "deprecation"
})
public final class ActivityCameraBinding implements ViewBinding {
  // This is the root of the layout. bind casts the view it receives to RelativeLayout, so a root
  // of any other type fails there with a ClassCastException.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flCameraOption;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final ImageView ivCameraCrop;

  @NonNull
  public final ImageView ivCameraFlash;

  @NonNull
  public final ImageView ivCameraResultCancel;

  @NonNull
  public final ImageView ivCameraResultOk;

  @NonNull
  public final ImageView ivCameraTake;

  @NonNull
  public final LinearLayout llCameraCropContainer;

  @NonNull
  public final LinearLayout llCameraOption;

  @NonNull
  public final LinearLayout llCameraResult;

  // Typed as TextView, while the left and top crop views are plain View. The lookup in bind
  // assigns it to a TextView, so the layout element must be one.
  @NonNull
  public final TextView viewCameraCropBottom;

  @NonNull
  public final View viewCameraCropLeft;

  @NonNull
  public final View viewCameraCropTop;

  // Private, so instances come only from bind, which has already checked that each argument is
  // non-null.
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout flCameraOption, @NonNull ImageView ivCameraClose,
      @NonNull ImageView ivCameraCrop, @NonNull ImageView ivCameraFlash,
      @NonNull ImageView ivCameraResultCancel, @NonNull ImageView ivCameraResultOk,
      @NonNull ImageView ivCameraTake, @NonNull LinearLayout llCameraCropContainer,
      @NonNull LinearLayout llCameraOption, @NonNull LinearLayout llCameraResult,
      @NonNull TextView viewCameraCropBottom, @NonNull View viewCameraCropLeft,
      @NonNull View viewCameraCropTop) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cropImageView = cropImageView;
    this.flCameraOption = flCameraOption;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraCrop = ivCameraCrop;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraResultCancel = ivCameraResultCancel;
    this.ivCameraResultOk = ivCameraResultOk;
    this.ivCameraTake = ivCameraTake;
    this.llCameraCropContainer = llCameraCropContainer;
    this.llCameraOption = llCameraOption;
    this.llCameraResult = llCameraResult;
    this.viewCameraCropBottom = viewCameraCropBottom;
    this.viewCameraCropLeft = viewCameraCropLeft;
    this.viewCameraCropTop = viewCameraCropTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Convenience form with no parent. The root gets no parent-derived layout params and is not
  // attached to anything.
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The inflater is told not to attach, so the parent only supplies layout params, and the root is
  // added by hand when asked. attachToParent true needs a non-null parent, because parent.addView
  // is called on it directly.
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up each required view under rootView in a fixed order and returns a binding only if all
  // fifteen are found.
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and lands
    // on the throw below. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.camera_preview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fl_camera_option;
      FrameLayout flCameraOption = ViewBindings.findChildViewById(rootView, id);
      if (flCameraOption == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.iv_camera_crop;
      ImageView ivCameraCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraCrop == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash;
      ImageView ivCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlash == null) {
        break missingId;
      }

      id = R.id.iv_camera_result_cancel;
      ImageView ivCameraResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraResultCancel == null) {
        break missingId;
      }

      id = R.id.iv_camera_result_ok;
      ImageView ivCameraResultOk = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraResultOk == null) {
        break missingId;
      }

      id = R.id.iv_camera_take;
      ImageView ivCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTake == null) {
        break missingId;
      }

      id = R.id.ll_camera_crop_container;
      LinearLayout llCameraCropContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCameraCropContainer == null) {
        break missingId;
      }

      id = R.id.ll_camera_option;
      LinearLayout llCameraOption = ViewBindings.findChildViewById(rootView, id);
      if (llCameraOption == null) {
        break missingId;
      }

      id = R.id.ll_camera_result;
      LinearLayout llCameraResult = ViewBindings.findChildViewById(rootView, id);
      if (llCameraResult == null) {
        break missingId;
      }

      id = R.id.view_camera_crop_bottom;
      TextView viewCameraCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCropBottom == null) {
        break missingId;
      }

      id = R.id.view_camera_crop_left;
      View viewCameraCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCropLeft == null) {
        break missingId;
      }

      id = R.id.view_camera_crop_top;
      View viewCameraCropTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCropTop == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, cameraPreview, cropImageView,
          flCameraOption, ivCameraClose, ivCameraCrop, ivCameraFlash, ivCameraResultCancel,
          ivCameraResultOk, ivCameraTake, llCameraCropContainer, llCameraOption, llCameraResult,
          viewCameraCropBottom, viewCameraCropLeft, viewCameraCropTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing crop_image_view is reported by that name rather than a number. Only the
    // first missing view is reported, since the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers of bind can rely on
    // a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
