/*
 * Reads the Google advertising id on each access to the property, returning an empty string when
 * the user limits ad tracking or the lookup throws.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import com.norvavex.bronline.game.core.utils.AppLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdProvider(
    private val application: Application
) {
    val advertisingId: String
        get() = try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
            if (adInfo.isLimitAdTrackingEnabled) "" else adInfo.id.orEmpty()
        } catch (e: Exception) {
            AppLogger.error("getGAID failed: $e")
            ""
        }
}
