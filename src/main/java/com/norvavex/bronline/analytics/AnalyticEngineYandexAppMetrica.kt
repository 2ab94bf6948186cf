/*
 * Starts AppMetrica with the given key when constructed, publishes itself through the companion,
 * and begins a background lookup of the AppMetrica device id. Profile, event and session calls
 * pass straight to AppMetrica. flush asks AppMetrica for a deferred deeplink and its parameters,
 * saving the install source and any ttclid to preferences, to the ttclid storage and to the user
 * profile. The device id comes from preferences once saved. Otherwise it comes from the finished
 * background lookup, which asks for startup params through StartupParamsReceiver and retries on
 * network errors.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import android.net.Uri
import android.util.Log
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.DeferredDeeplinkListener
import io.appmetrica.analytics.DeferredDeeplinkParametersListener
import io.appmetrica.analytics.StartupParamsCallback
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.preferences.PreferencesRepository

class AnalyticEngineYandexAppMetrica(
    private val app: Application,
    private val preferencesRepository: PreferencesRepository,
    private val key: String,
    private val analyticsTtclidStorageProvider: TtclidStorageProvider
) : AnalyticsBridge {

    /**
     * SupervisorJob keeps a failure in one coroutine from cancelling the scope, and the IO
     * dispatcher keeps the waits and retries off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the single device-id lookup started in init. getCachedDeviceId reads its value only
     * after it has completed.
     */
    private var deviceIdDeferred: Deferred<String?>

    init {
        // Assigned before activation, so a later construction replaces the published engine.
        instance = this
        val configuration = AppMetricaConfig
            .newConfigBuilder(key)
            .withLogs()
            .build()

        AppMetrica.activate(app.applicationContext, configuration)
        AppMetrica.enableActivityAutoTracking(app)

        // The lookup is created lazy and started only after this assignment. That way the field is
        // already set when fetchDeviceIdWithRetry reads it through getCachedDeviceId.
        deviceIdDeferred = scope.async(start = CoroutineStart.LAZY) { fetchDeviceIdWithRetry() }
        deviceIdDeferred.start()
    }

    companion object {
        @Volatile
        var instance: AnalyticEngineYandexAppMetrica? = null
            private set
    }

    override fun setUserId(id: String) {
        AppMetrica.setUserProfileID(id)
    }

    /**
     * A null geo is sent as an empty string.
     */
    override fun setUserProperty(language: String, geo: String?) {
        val attributes = UserProfile.newBuilder()
            .apply(Attribute.customString("device_language").withValue(language))
            .apply(Attribute.customString("device_geo").withValue(geo.orEmpty()))
            .build()
        AppMetrica.reportUserProfile(attributes)
    }

    /**
     * The reporter is fetched on each call with the same key that was used for activation.
     */
    override fun reportEvent(name: String, json: String) {
        AppMetrica
            .getReporter(app.applicationContext, key)
            .reportEvent(name, json)
    }

    override suspend fun reportEventAsync(
        count: Int,
        id: Int,
        name: String?,
        params: String?,
        currency: String?,
        type: String?,
        idEvent: Int
    ) {
    }

    /**
     * The same value goes into both the built-in name attribute and the custom nick_server
     * attribute.
     */
    override fun trackScreen(nickServer: String) {
        val attributes = UserProfile.newBuilder()
            .apply(Attribute.name().withValue(nickServer))
            .apply(Attribute.customString("nick_server").withValue(nickServer))
            .build()
        AppMetrica.reportUserProfile(attributes)
    }

    override fun trackPurchase(
        itemId: Int,
        itemPrice: Int,
        itemName: String?
    ) {
    }

    override fun onActivityCreate(activity: JNIActivity?) {
        AppMetrica.pauseSession(activity)
    }

    override fun onActivityDestroy(activity: JNIActivity?) {
        AppMetrica.resumeSession(activity)
    }

    override fun onDeepLink(activity: JNIActivity, deepLink: Uri?) {
        AppMetrica.reportAppOpen(activity)
    }

    /**
     * Nothing is sent here; the method only registers the two deferred-deeplink requests, and
     * their listeners do the work when results arrive.
     */
    override fun flush() {
        try {
            AppMetrica.requestDeferredDeeplink(DeeplinkCallback())

            AppMetrica.requestDeferredDeeplinkParameters(object : DeferredDeeplinkParametersListener {
                override fun onParametersLoaded(parameters: Map<String, String>) {
                    AppLogger.info("Deferred deeplink parameters loaded: $parameters")

                    // A missing source is saved as "unknown" and replaces any value saved before.
                    val source = parameters["source"] ?: "unknown"
                    preferencesRepository.putString(key = "install_source", value = source)

                    val profile = UserProfile.newBuilder()
                        .apply(Attribute.customString("install_source").withValue(source))
                        .build()
                    AppMetrica.reportUserProfile(profile)

                    val ttclid = parameters["ttclid"]
                    // The ttclid is saved only when it is present and non-empty, so an earlier
                    // saved ttclid stays when none arrives.
                    if (!ttclid.isNullOrEmpty()) {
                        analyticsTtclidStorageProvider.setTtclid(ttclid)
                        val ttclidProfile = UserProfile.newBuilder()
                            .apply(Attribute.customString("ttclid").withValue(ttclid))
                            .build()
                        AppMetrica.reportUserProfile(ttclidProfile)
                    }
                }

                override fun onError(error: DeferredDeeplinkParametersListener.Error, referrer: String) {
                    AppLogger.error("Deferred deeplink parameters error: ${error.description}, referrer=$referrer")
                }
            })
        } catch (e: Exception) {
            AppLogger.error("requestDeferredDeeplinkParameters exception: $e")
        }
    }

    class DeeplinkCallback : DeferredDeeplinkListener {
        override fun onDeeplinkLoaded(deeplink: String) {
            AppLogger.info("Deferred deeplink loaded: $deeplink")
            AppMetrica.reportAppOpen(deeplink)
        }

        override fun onError(error: DeferredDeeplinkListener.Error, referrer: String?) {
            AppLogger.error("Deferred deeplink error: ${error.description}, referrer=$referrer")
        }
    }

    /**
     * Order of lookup: the id saved in preferences, then the result of a finished lookup, then
     * null. For example, while the first lookup is still retrying and nothing is saved yet, this
     * returns null.
     */
    fun getCachedDeviceId(): String? {
        val saved = preferencesRepository.getString("USER_APPMETRICA_DEVICE_ID")
        return if (saved.isNotEmpty()) {
            saved
        } else {
            if (deviceIdDeferred.isCompleted) {
                // getCompleted throws if the lookup was cancelled or failed, and that case is
                // turned into null.
                try { deviceIdDeferred.getCompleted() } catch (e: Exception) { null }
            } else null
        }
    }

    suspend fun fetchDeviceIdWithRetry(): String? {
        // When this runs inside the lookup itself, the deferred is not yet complete, so only the
        // saved preference can end the call early.
        getCachedDeviceId()?.let { return it }

        // Attempts are numbered 0 to 4. Only NETWORK errors are retried, 5 s apart. Four network
        // failures in a row followed by a fifth give four waits, about 20 s, and then null. Any
        // other reason returns null at once.
        repeat(5) { attempt ->
            when (val result = requestStartupParams()) {
                is StartupResult.Success -> {
                    result.id?.let {
                        // Only a non-empty id is saved, so later calls skip the request. A null or
                        // empty id is returned as it is and is not saved, which lets a later
                        // lookup try again.
                        if (it.isNotEmpty()) {
                            preferencesRepository.putString(
                                key = "USER_APPMETRICA_DEVICE_ID",
                                value = it
                            )
                            Log.d("AppMetrica", "Device id: $it")
                            return it
                        }
                    }
                    return result.id
                }
                is StartupResult.Error -> {
                    if (result.reason != StartupParamsCallback.Reason.NETWORK || attempt >= 4) {
                        AppLogger.error(
                            "AppMetricaDeviceID failed: " +
                                    "reason=${result.reason.value}, " +
                                    "result=${result.result?.parameters.toString()}"
                        )
                        return null
                    }

                    AppLogger.error(
                        "Retrying AppMetricaDeviceID (attempt ${attempt + 1}): " +
                                "reason=${result.reason.value}"
                    )
                    delay(5000)
                }
            }
        }
        return null
    }

    /**
     * Turns the callback request into a suspension. StartupParamsReceiver resumes it with Success
     * or Error, whichever callback AppMetrica calls.
     */
    private suspend fun requestStartupParams(): StartupResult =
        suspendCancellableCoroutine { cont ->
            val receiver = StartupParamsReceiver(cont)
            AppMetrica.requestStartupParams(
                /* context = */ app,
                /* callback = */ receiver,
                /* parameters = */ listOf(
                    "appmetrica_uuid",
                    "appmetrica_device_id",
                    "appmetrica_device_id_hash"
                )
            )
        }
}
