/*
 * Fetches two Firebase identifiers in the background from construction on: the installation ID,
 * which is retried with doubling delays and also stored in Crashlytics, and the Analytics app
 * instance ID. Each lookup runs as its own async job. Callers read the results through a
 * non-suspending getter, or through suspending getters that wait at most one second and return
 * null on timeout.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class AnalyticsFirebaseIdsProvider(private val application: Application) {

    /**
     * The SupervisorJob keeps a failure in one lookup from cancelling the other, and both async
     * blocks below start immediately on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val installationIdDeferred: Deferred<String?> = scope.async {
        fetchInstallationId(retries = 5)
    }

    private val appInstanceIdDeferred: Deferred<String?> = scope.async {
        fetchAppInstanceId()
    }

    /**
     * Returns null both when Analytics reports no app instance ID and when the task throws, so
     * callers cannot tell these two cases apart.
     */
    private suspend fun fetchAppInstanceId(): String? {
        return try {
            val appInstanceId = FirebaseAnalytics.getInstance(application).appInstanceId.await()
            if (appInstanceId != null) {
                Log.d("FirebaseAnalytics", "AppInstanceId fetched: $appInstanceId (Consent: GRANTED)")
                appInstanceId
            } else {
                Log.w("FirebaseAnalytics", "AppInstanceId is null \u2014 ANALYTICS_STORAGE probably in DENIED status")
                null
            }
        } catch (e: Exception) {
            Log.w("FirebaseAnalytics", "Failed to get AppInstanceId: ${e.message}")
            null
        }
    }

    // Retries with an exponentially growing delay between attempts
    private suspend fun fetchInstallationId(retries: Int): String? {
        var retryCount = 0
        // With retries = 5 the waits are 1000, 2000, 4000 and 8000 ms, about 15 s of delay before
        // the fifth failure returns null.
        var delayMs = 1000L

        while (retryCount < retries) {
            try {
                val fid = FirebaseInstallations.getInstance().id.await()

                FirebaseCrashlytics.getInstance().setCustomKey("firebase_installation_id", fid)
                Log.d("FirebaseInstallations", "ID fetched: $fid")
                return fid
            } catch (e: Exception) {
                retryCount++
                if (retryCount == retries) {
                    Log.e("FirebaseInstallations", "Failed to fetch FID after $retries attempts: ${e.message}")
                    return null
                } else {
                    Log.w("FirebaseInstallations", "Failed to fetch FID (attempt $retryCount/$retries): ${e.message}. Retrying in ${delayMs}ms...")
                    delay(delayMs)
                    delayMs *= 2
                }
            }
        }
        // Reached only when retries is zero or negative, because every pass through the loop
        // either returns or delays.
        return null
    }

    /**
     * Never suspends: it returns null until the lookup has finished, and also if reading the
     * finished result throws.
     */
    fun getCompletedAppInstanceId(): String? {
        return if (appInstanceIdDeferred.isCompleted) {
            try {
                appInstanceIdDeferred.getCompleted()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * The timeout only stops this wait; the shared lookup keeps running, so a later call can still
     * get the ID.
     */
    internal suspend fun getInstallationIdAsync(): String? =
        withTimeoutOrNull(1000L) {
            installationIdDeferred.await()
        }

    internal suspend fun getAppInstanceIdAsync(): String? =
        withTimeoutOrNull(1000L) {
            appInstanceIdDeferred.await()
        }
}
