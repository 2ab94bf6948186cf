/*
 * Logs the exception through AppLogger when fetching the current FCM token for Helpshift fails,
 * and does nothing else.
 */
package com.norvavex.bronline.game.ui.activetask

import com.norvavex.bronline.game.core.utils.AppLogger
import com.google.android.gms.tasks.OnFailureListener

class FcmTokenFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AppLogger.e("Unable to get current FCM token for Helpshift: $exception")
    }
}
