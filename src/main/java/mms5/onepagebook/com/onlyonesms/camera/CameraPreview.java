/*
 * A plain SurfaceView with no behaviour of its own, inflated from layout XML through its
 * two-argument constructor.
 */
package mms5.onepagebook.com.onlyonesms.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera screen's preview surface.
 */
public class CameraPreview extends SurfaceView {

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
