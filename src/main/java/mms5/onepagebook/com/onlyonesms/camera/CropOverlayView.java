package mms5.onepagebook.com.onlyonesms.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer drawn over the image being cropped.
 */
public class CropOverlayView extends View {

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
