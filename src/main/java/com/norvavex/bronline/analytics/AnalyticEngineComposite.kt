/*
 * Sends each AnalyticsBridge call to every registered engine by calling get() on its Provider and
 * forwarding the call. Engines are called one after another, in the map's iteration order. At
 * construction it logs which AttributionSdk values are registered and which are not. getProvider
 * and reportEventTo target a single engine.
 */
package com.norvavex.bronline.analytics

import android.net.Uri
import android.util.Log
import javax.inject.Provider
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.utils.AppLogger

/**
 * [AnalyticsBridge]'s composite implementation
 * to support reporting to the multiple sources
 */
class AnalyticEngineComposite(private val engineProviders: Map<@JvmSuppressWildcards AttributionSdk, Provider<AnalyticsBridge>>) : AnalyticsBridge {

    init {
        // Enabled names are the map keys. Disabled names are the AttributionSdk constants that are
        // not keys, so together the two lists cover every constant exactly once.
        val enabled = engineProviders.keys.map(AttributionSdk::name).toList()
        val disabled = AttributionSdk.values().filterNot { it in engineProviders.keys }.map(AttributionSdk::name).toList()

        "Analytics enabled=$enabled disabled=$disabled".apply {
            Log.i(LOG_TAG, this)
            AppLogger.log(this, "ANALYTICS")
        }
    }

    /**
     * The calls run one after another, so an exception from one engine stops the calls to every
     * engine after it.
     */
    override fun setUserId(id: String) = engineProviders.values.forEach {
        it.get().setUserId(id)
    }

    override fun setUserProperty(language: String, geo: String?) = engineProviders.values.forEach {
        it.get().setUserProperty(language, geo)
    }

    override fun trackScreen(nickServer: String) = engineProviders.values.forEach {
        it.get().trackScreen(nickServer)
    }

    override fun trackPurchase(code: Int, amount: Int, currency: String) = engineProviders.values.forEach {
        it.get().trackPurchase(code, amount, currency)
    }

    override fun onActivityCreate(activity: JNIActivity) = engineProviders.values.forEach {
        it.get().onActivityCreate(activity)
    }

    override fun onActivityDestroy(activity: JNIActivity) = engineProviders.values.forEach {
        it.get().onActivityDestroy(activity)
    }

    override fun onDeepLink(activity: JNIActivity, uri: Uri?) = engineProviders.values.forEach {
        it.get().onDeepLink(activity, uri)
    }

    override fun reportEvent(name: String, json: String) = engineProviders.values.forEach {
        it.get().reportEvent(name, json)
    }

    /**
     * Each engine's suspend call finishes before the next engine is called, so the total time is
     * the sum of all the calls.
     */
    override suspend fun reportEventAsync(code: Int, amount: Int, currency: String, price: String, token: String, orderId: String, attempt: Int) = engineProviders.values.forEach {
        it.get().reportEventAsync(code, amount, currency, price, token, orderId, attempt)
    }

    override fun flush() = engineProviders.values.forEach {
        it.get().flush()
    }

    fun getProvider(provider: AttributionSdk): AnalyticsBridge {
        // A missing provider makes error() throw an IllegalStateException.
        return engineProviders[provider]?.get() ?: error("Analytics provider $provider is not found")
    }

    /**
     * Providers create the analytic's implementations lazily,
     * so this method forces creation of every registered implementation.
     */
    fun initAll() = engineProviders.values.forEach(Provider<AnalyticsBridge>::get)

    /**
     * Reports the event only to the given analytics provider, if it is registered.
     */
    fun reportEventTo(provider: AttributionSdk, name: String, json: String) {
        // Unlike getProvider, a provider that is not registered is skipped silently.
        engineProviders[provider]?.get()?.reportEvent(name, json)
    }

    companion object {
        private const val LOG_TAG = "ANALYTICS"
    }
}
