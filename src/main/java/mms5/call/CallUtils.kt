package mms5.call

import android.content.Context
import android.telecom.TelecomManager

/**
 * Ends the ringing call through TelecomManager, which needs the ANSWER_PHONE_CALLS permission.
 */
class CallUtils {
    @Suppress("DEPRECATION")
    fun endCall(context: Context): Boolean {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return try {
            telecomManager.endCall()
        } catch (e: SecurityException) {
            // Without the permission the call keeps ringing.
            false
        }
    }
}
