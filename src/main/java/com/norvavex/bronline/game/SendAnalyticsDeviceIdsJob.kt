/*
 * Collects install, device and advertising identifiers from the analytics providers and the system
 * settings, then sends them as one JSON payload through guiManager.sendEvent. The steps run one
 * after another, each id is logged under TAG, and any id that cannot be obtained stays null.
 */
package com.norvavex.bronline.game

import android.provider.Settings
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.analytics.AttributionSdk
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

private const val TAG = "sendAnalyticsDeviceIds"

class SendAnalyticsDeviceIdsJob(
    private val guiManager: GuiManager,
    private val activity: JNIActivity
) {

    /**
     * Collects various device/app identifiers from available analytics sources
     * and sends them as event 38.
     */
    suspend fun run() {
        val firebaseProvider = guiManager.analyticsFirebaseIdsProvider

        val firebaseId = firebaseProvider.getInstallationIdAsync()
        AppLogger.d("firebaseId: $firebaseId", TAG)

        // If no result arrives within 1000 ms, this yields null and run carries on without it.
        val appInstanceId = withTimeoutOrNull(1000L) {
            firebaseProvider.getAppInstanceIdAsync()
        }
        AppLogger.d("appInstanceId: $appInstanceId", TAG)

        // The safe cast gives null if the provider is absent or of another type, so the id is null
        // rather than an exception being thrown.
        val yandexAppMetricaIds = guiManager.analytics
            .getProvider(AttributionSdk.YANDEX_APP_METRICA) as? AnalyticEngineYandexAppMetrica
        val appMetricaId = yandexAppMetricaIds?.getCachedDeviceId()
        AppLogger.d("appMetricaId: $appMetricaId", TAG)

        val adjustIds = guiManager.analytics
            .getProvider(AttributionSdk.ADJUST) as? AdjustEngine
        val adjustId = adjustIds?.getAdid()
        AppLogger.d("adjustId: $adjustId", TAG)

        val androidId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        AppLogger.d("androidId: $androidId", TAG)

        // Read on Dispatchers.IO, off the caller's thread; the value is kept only if it is
        // non-empty and differs from the placeholder checked below, otherwise it is null.
        val advertisingId = withContext(Dispatchers.IO) {
            guiManager.analyticsAdvertisingIdProvider.advertisingId
        }?.takeIf { it.isNotEmpty() && it != "00000000-0000-0000-0000-000000000000" }
        AppLogger.d("adId: $advertisingId", TAG)

        // Android's JSONObject.put removes the key when the value is null, so any id found null
        // above is left out of the payload.
        val data = JSONObject().apply {
            put("t", 9)
            put("id", firebaseId)
            put("firebase_app_instance_id", appInstanceId)
            put("appmetrica_device_id", appMetricaId)
            put("adjust_id", adjustId)
            put("android_id", androidId)
            put("ad_id", advertisingId)
        }

        guiManager.sendEvent(38, data)
    }
}
