// Stand-in for croppy's CropRequest, which is not to be had: it only carries what a crop
// request names, and nothing crops.
package com.lyrebirdstudio.croppylib.main

import android.net.Uri

sealed class CropRequest {
    class Auto(val requestCode: Int, val sourceUri: Uri) : CropRequest()
}
