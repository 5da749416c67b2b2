package mms5.onepagebook.com.onlyonesms.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import mms5.onepagebook.com.onlyonesms.databinding.CropImageViewBinding;

/**
 * Holds the image to crop and its overlay, which crop_image_view puts straight into this view.
 */
public class CropImageView extends FrameLayout {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CropImageViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
