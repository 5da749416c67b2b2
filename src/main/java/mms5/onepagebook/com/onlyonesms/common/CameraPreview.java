/*
 * A plain SurfaceView that layouts can inflate by class name; it adds no drawing or camera
 * handling of its own.
 */
package mms5.onepagebook.com.onlyonesms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The demo camera screen's preview surface.
 */
public class CameraPreview extends SurfaceView {

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
