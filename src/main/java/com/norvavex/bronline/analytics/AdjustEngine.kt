/*
 * Connects analytics events to the Adjust SDK. The init block configures Adjust, sets the
 * attribution listener and starts the plugins. When an attribution arrives with a non-empty adid,
 * the adid is cached and saved, and then an install event and a client-init event are reported.
 * The client-init event lists which app stores are on the device. reportEvent maps each event name
 * to an Adjust token and attaches the JSON payload, and getAdid reads the adid from memory or from
 * preferences.
 */
package com.norvavex.bronline.analytics

import android.app.Application
import android.net.Uri
import android.util.Log
import app.preferences.PreferencesRepository
import app.store.availability.DeviceStores
import app.store.availability.StoreChecker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger

/**
 * [AnalyticsBridge] implementation backed by the Adjust SDK
 * */
class AdjustEngine(
    app: Application,
    private val preferencesRepository: PreferencesRepository,
    adjustPlugins: Set<@JvmSuppressWildcards AnalyticsPlugin>
) : AnalyticsBridge {

    companion object {
        private const val LOG_TAG = "AdjustEngine"
    }

    private val app = app

    private var cachedAdid: String? = null

    init {
        val config = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.VERBOSE)
        // The adid arrives later with the attribution (Adjust 4 API), so the install and
        // client-init events are sent only once a non-empty adid is received.
        config.setOnAttributionChangedListener { attribution -> onAdidReceived(attribution.adid) }
        // Added before onCreate, so this parameter is attached to every event tracked afterwards.
        Adjust.addSessionCallbackParameter("CBT_server", "cbt1")

        Adjust.onCreate(config)

        // Plugins start after Adjust.onCreate, so they see an SDK that is already configured.
        adjustPlugins.forEach(AnalyticsPlugin::onStart)
    }

    private fun onAdidReceived(adid: String?) {
        // A null or empty adid changes nothing and sends nothing. Each later attribution change
        // with a non-empty adid sends both events again.
        if (adid.isNullOrEmpty()) return
        cachedAdid = adid
        // Saved under "adjust_adid" so that getAdid can return it after a restart, before any
        // attribution callback runs.
        preferencesRepository.putString("adjust_adid", adid)
        reportEvent(
            name = AnalyticsEvent.BR_INSTALL.value,
            json = "site"
        )

        // Each flag comes from StoreChecker for one store package name. toJson turns the set of
        // flags into the client-init payload.
        val flags = DeviceStores(
            googlePlay = StoreChecker.queryStoreAvailability(app.applicationContext, "com.android.vending"),
            ruStore = StoreChecker.queryStoreAvailability(app.applicationContext, "ru.vk.store"),
            appGallery = StoreChecker.queryStoreAvailability(app.applicationContext, "com.huawei.appmarket")
        )
        reportEvent(name = AnalyticsEvent.CLIENT_INIT.value, json = flags.toJson())
    }

    override fun setUserId(id: String) {
        // donothing
    }

    override fun setUserProperty(language: String, geo: String?) {
        Adjust.addSessionCallbackParameter("device_language", language)
        Adjust.addSessionCallbackParameter("device_geo", geo)
    }

    override fun trackScreen(nickServer: String) {
        // donothing
    }

    override fun trackPurchase(code: Int, amount: Int, currency: String) {
        // donothing
    }

    override fun onActivityCreate(activity: JNIActivity) {
        Adjust.onPause()
    }

    override fun onActivityDestroy(activity: JNIActivity) {
        Adjust.onResume()
    }

    override fun onDeepLink(activity: JNIActivity, uri: Uri?) {
        val referrer = activity.referrer
        // The referrer is read before the null check but is only used in the log line.
        uri ?: return

        AppLogger.log("Adjust processDeeplink: deeplink=$uri referrer=$referrer")

        // Adjust 4 takes the deeplink without its referrer.
        Adjust.appWillOpenUrl(uri, app)
    }

    override fun reportEvent(name: String, json: String) {
        Log.d(LOG_TAG, "Receive event=$name and params=$json for track")
        // Names with no token mapping are dropped with only an error log, so Adjust receives
        // nothing.
        val token = AnalyticsEventMapper2.resolveEventName(name)
        if (token == null) {
            Log.e(LOG_TAG, "Can't send event 'cause token for event=$name not resolved")
            return
        }

        val evt = AdjustEvent(token)
        // A token that Adjust rejects as invalid is also dropped.
        if (!evt.isValid) {
            Log.e(LOG_TAG, "Can't send event due to invalid token=$token")
            return
        }

        // The whole JSON string goes into one "event_params" value and is not split into separate
        // parameters. An empty string adds no parameter.
        if (json.isNotEmpty()) {
            evt.addCallbackParameter("event_params", json)
        }

        Log.i(LOG_TAG, "Send event=$name for track")
        Adjust.trackEvent(evt)
    }

    override suspend fun reportEventAsync(
        code: Int,
        amount: Int,
        currency: String,
        price: String,
        token: String,
        orderId: String,
        attempt: Int
    ) {
        // donothing
    }

    override fun flush() {
        // donothing
    }

    /**
     * If the cache is empty and preferences hold "abc", this returns "abc" and caches it. If the
     * preference is empty, it returns null and sets cachedAdid to null.
     */
    fun getAdid(): String? = cachedAdid?.takeIf { it.isNotEmpty() } ?: preferencesRepository.getString(
        "adjust_adid"
    ).takeIf { it.isNotEmpty() }.also { cachedAdid = it }
}
