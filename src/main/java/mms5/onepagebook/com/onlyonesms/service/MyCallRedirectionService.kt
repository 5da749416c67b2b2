package mms5.onepagebook.com.onlyonesms.service

import android.telecom.Call
import android.telecom.CallScreeningService
import android.util.Log

class MyCallRedirectionService : CallScreeningService() {
    /**
     * Only logs the call capabilities; no screening response is sent.
     */
    override fun onScreenCall(callDetails: Call.Details) {
        // callCapabilities is an integer bitmask, logged raw rather than as named flags.
        Log.d("CHECK", "\uc5ec\uae30\uc548\ud0c0\ub0d0??\u3161\u3161" + callDetails.callCapabilities)
    }
}
