/*
 * Binds the activity_camera_insert layout. inflate creates the view tree, and bind finds its five
 * required children by id and builds the binding. The public fields then give callers direct typed
 * access to those views, and getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mms5.onepagebook.com.onlyonesms.R;

/**
 * A view binding class for the layout file `activity_camera_insert.xml`.
 * Instances of this class provide direct access to the views from that layout
 * file, including IDs.
 * Most apps should use this binding instead of
 * {@link androidx.appcompat.app.AppCompatActivity#findViewById(int)}.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ActivityCameraInsertBinding implements ViewBinding {
  // bind casts the given root to LinearLayout, so the layout's top element must be one.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iamText;

  @NonNull
  public final TextView iamTextHome;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView recemraText;

  @NonNull
  public final TextView saveText;

  // Reached only from bind, after all five lookups have succeeded.
  private ActivityCameraInsertBinding(@NonNull LinearLayout rootView, @NonNull TextView iamText,
      @NonNull TextView iamTextHome, @NonNull ImageView picImage, @NonNull TextView recemraText,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.iamText = iamText;
    this.iamTextHome = iamTextHome;
    this.picImage = picImage;
    this.recemraText = recemraText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The inflater is told not to attach and uses parent only for layout params. attachToParent true
  // with a null parent fails at addView.
  @NonNull
  public static ActivityCameraInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInsertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iam_text, iam_text_home, pic_image, recemra_text, save_text. The
    // first null breaks out here to the throw, with id still set to that view.
    missingId: {
      id = R.id.iam_text;
      TextView iamText = ViewBindings.findChildViewById(rootView, id);
      if (iamText == null) {
        break missingId;
      }

      id = R.id.iam_text_home;
      TextView iamTextHome = ViewBindings.findChildViewById(rootView, id);
      if (iamTextHome == null) {
        break missingId;
      }

      id = R.id.pic_image;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.recemra_text;
      TextView recemraText = ViewBindings.findChildViewById(rootView, id);
      if (recemraText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivityCameraInsertBinding((LinearLayout) rootView, iamText, iamTextHome,
          picImage, recemraText, saveText);
    }
    // The reported name comes from the id of the failed lookup, so only the first absent view
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
