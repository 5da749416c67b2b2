package mms5.onepagebook.com.onlyonesms.crop

import android.net.Uri
import com.lyrebirdstudio.croppylib.main.CropRequest

object CropUtils {

    /**
     * Builds an automatic crop request for the given image.
     */
    fun setOption(uri: Uri): CropRequest {
        // Every request carries the fixed request code 101, so crops made here share one code.
        return CropRequest.Auto(requestCode = 101, sourceUri = uri)
    }
}
