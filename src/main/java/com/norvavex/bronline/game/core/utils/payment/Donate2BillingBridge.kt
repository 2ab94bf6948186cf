/*
 * Builds JSON billing messages for the donate2 catalog, purchase errors and purchase success, and
 * hands each one to native code through JNILib.deliverJson. Every message has the shape
 * {"billing": {"platform", "version": 2, "donate2": {"event", ...}}}, and only the contents of the
 * inner donate2 object change. deliverPackages filters a Donate2PackagesResponse into a packages
 * array and passes it to deliverCatalog with platform "site". openWebPurchase opens the donate web
 * view, and its payment handler calls deliverPurchaseSuccess. The object holds no mutable state,
 * and each public method is @JvmStatic, so Java callers can use it as a static method.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.util.Log
import app.preferences.PreferencesReader
import com.norvavex.EventReporter.EventLevel
import com.norvavex.EventReporter.logDebug
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.BillingBreadcrumbData
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.game.core.utils.DonateUrlBuilder
import com.norvavex.bronline.game.core.utils.DonateUrlOpener
import com.norvavex.bronline.game.core.utils.DonateWebPurchaseParams
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import com.norvavex.bronline.game.model.remote.response.donate2.Donate2PackagesResponse
import org.json.JSONArray
import org.json.JSONObject

object Donate2BillingBridge {
    private const val DONATE2_PLATFORM_SITE = "site"
    /**
     * Written as "version" into every message this object builds.
     */
    private const val BILLING_VERSION_DONATE2 = 2
    private const val DONATE2_EVENT_CATALOG = "catalog"
    private const val DONATE2_EVENT_PURCHASE = "purchase"
    private const val DONATE2_EVENT_PURCHASE_SUCCESS = "purchase_success"

    @JvmStatic
    fun deliverCatalog(platform: String, packages: JSONArray) {
        // For platform "site" and one package, this produces
        // {"billing":{"platform":"site","version":2,"donate2":{"event":"catalog","packages":[{...}]}}}.
        val json =
            JSONObject().apply {
                put(
                    "billing",
                    JSONObject().apply {
                        put("platform", platform)
                        put("version", BILLING_VERSION_DONATE2)
                        put(
                            "donate2",
                            JSONObject()
                                .apply {
                                    put("event", DONATE2_EVENT_CATALOG)
                                    put("packages", packages)
                                }
                        )
                    }
                )
            }
        AppLogger.d(
            "funName=Donate2BillingBridge.deliverDonate2, platform=$platform, packages.size=${packages.length()}",
            "BILLING"
        )
        deliverJson(json)
    }

    @JvmStatic
    fun deliverCatalogError(platform: String, error: String?) {
        // Catalog failures reuse the shared error shape with event "catalog", so the receiver gets
        // an empty packages array instead of a missing key.
        deliverError(platform, error, DONATE2_EVENT_CATALOG)
    }

    @JvmStatic
    fun deliverError(
        platform: String,
        error: String?,
        event: String,
    ) {
        val json =
            JSONObject().apply {
                put(
                    "billing",
                    JSONObject().apply {
                        put("platform", platform)
                        put("version", BILLING_VERSION_DONATE2)
                        put(
                            "donate2",
                            JSONObject()
                                .apply {
                                    put("event", event)
                                    // With org.json, put with a null value removes the key, so a
                                    // null error leaves "error" absent rather than writing JSON
                                    // null.
                                    put("error", error)
                                    // An empty packages array is included for every error event,
                                    // purchase errors too, so the donate2 object always has this
                                    // key when an error is reported.
                                    put("packages", JSONArray())
                                }
                        )
                    }
                )
            }
        AppLogger.d(
            "funName=Donate2BillingBridge.deliverDonate2Error, event=$event, platform=$platform, error=$error",
            "BILLING"
        )
        deliverJson(json)
    }

    @JvmStatic
    fun deliverJson(json: JSONObject) {
        Log.d("BILLING", "funName=Donate2BillingBridge.deliverDonate2Json, json=$json")
        // Every message built in this object passes through here, so a change to the delivery call
        // affects the catalog, error and success paths alike.
        JNILib.deliverJson(127, json)
    }

    @JvmStatic
    fun deliverPurchaseError(platform: String, error: String?) {
        // Purchase failures use event "purchase", which is separate from the "purchase_success"
        // event sent on success.
        deliverError(platform, error, DONATE2_EVENT_PURCHASE)
    }

    @JvmStatic
    fun deliverPurchaseSuccess(platform: String) {
        val json =
            JSONObject().apply {
                put(
                    "billing",
                    JSONObject().apply {
                        put("platform", platform)
                        put("version", BILLING_VERSION_DONATE2)
                        put(
                            "donate2",
                            JSONObject()
                                .apply {
                                    // The success message carries only the event, with no packages
                                    // and no error key.
                                    put("event", DONATE2_EVENT_PURCHASE_SUCCESS)
                                }
                        )
                    }
                )
            }
        AppLogger.d("funName=Donate2BillingBridge.deliverDonate2PurchaseSuccess, platform=$platform", "BILLING")
        deliverJson(json)
    }

    @JvmStatic
    fun deliverPackages(response: Donate2PackagesResponse, isX2: Boolean) {
        val packages = JSONArray()
        // A null packages list becomes an empty iteration, and the catalog is still delivered,
        // just with an empty array.
        response.packages.orEmpty().forEach { donatePackage ->
            val coins =
                calculatePromoCoins(
                    amount = donatePackage.coins,
                    isDouble = isX2,
                    promoType = donatePackage.promo?.type,
                    bonusCoins = donatePackage.promo?.value
                )
            // When calculatePromoCoins returns null for this package, the package is left out of
            // the catalog entirely and is not treated as an error.
            if (coins == null) {
                AppLogger.d(
                    "funName=Donate2BillingBridge.toDonate2SitePackagesArray, invalid coins, packageCode=${donatePackage.code}, originCoins=${donatePackage.coins}, isX2=$isX2",
                    "BILLING"
                )
                return@forEach
            }
            val promoDto = donatePackage.promo
            val productId = donatePackage.productId
            // Only finite, non-negative prices pass: NaN, infinity or -1.0 give null, and the
            // package is then dropped below.
            val safePrice = donatePackage.price?.takeIf { it.isFinite() && it >= 0 }
            // In x2 mode the promo is discarded, so it is neither validated nor sent, and a bad
            // promo cannot drop the package.
            val safePromo = promoDto?.takeUnless { isX2 }
            // A promo is invalid when it has a basePrice that is non-finite or negative, or when
            // it has no basePrice and its type is "discount". For example, a discount promo with
            // basePrice null drops the package unless isX2 is true.
            val hasInvalidPromo =
                safePromo?.let { dto ->
                    when {
                        dto.basePrice != null -> {
                            !dto.basePrice.isFinite() || dto.basePrice < 0
                        }

                        else -> {
                            dto.type == "discount"
                        }
                    }
                } == true

            if (safePrice == null || hasInvalidPromo) {
                AppLogger.d(
                    "funName=Donate2BillingBridge.toDonate2SitePackagesArray, invalid price, packageCode=${donatePackage.code}, isX2=$isX2",
                    "BILLING"
                )
                return@forEach
            }

            packages.put(
                JSONObject().apply {
                    put("code", donatePackage.code)
                    put("name", donatePackage.name)
                    put("originCoins", donatePackage.coins)
                    put("coins", coins)
                    put("is_x2", isX2)
                    // The productId key is omitted when the id is null, rather than being sent as
                    // JSON null.
                    if (productId != null) {
                        put("productId", productId)
                    }
                    put("price", safePrice)
                    val safePromoObject: Any =
                        if (safePromo != null) {
                            JSONObject().apply {
                                put("type", safePromo.type)
                                safePromo.value?.let { value ->
                                    put("value", value)
                                }
                                safePromo.endsAt?.let { endsAt ->
                                    put("endsAt", endsAt)
                                }
                                safePromo.baseProductId?.let { baseProductId ->
                                    put("baseProductId", baseProductId)
                                }
                                safePromo.basePrice?.let { basePrice ->
                                    put("basePrice", basePrice)
                                }
                            }
                        } else {
                            // JSONObject.NULL keeps the "promo" key present as JSON null. Passing
                            // a plain null to put would remove the key instead.
                            JSONObject.NULL
                        }
                    put("promo", safePromoObject)
                }
            )
        }

        // The catalog is always delivered as platform "site", even when every package was filtered
        // out.
        deliverCatalog(
            platform = DONATE2_PLATFORM_SITE,
            packages = packages
        )
    }

    @JvmStatic
    fun openWebPurchase(
        target: DonateTarget,
        email: String,
        ttclid: String,
        browserId: String,
        adid: String?,
    ) {
        val activity = JNIActivity.getContext()
        // Without an activity, the failure goes only to the billing event reporter; no page opens
        // and no message reaches native code.
        if (activity == null) {
            EventReporterProvider.billing.message(
                EventLevel.ERROR,
                "Payment page opening failed"
            ) { }
            return
        }

        // The server id and nickname are read from preferences on each call. The AppMetrica device
        // id falls back to an empty string when no analytics instance or cached id exists.
        val params =
            DonateWebPurchaseParams(
                target = target,
                email = email,
                serverId = PreferencesReader.getInt(activity, "USER_SERVER_ID"),
                nickname = PreferencesReader.getString(activity, "players_nick"),
                appmetricaDeviceId = AnalyticEngineYandexAppMetrica.instance?.getCachedDeviceId().orEmpty(),
                firebaseAppInstanceId = browserId,
                clientId = 1,
                ttclid = ttclid,
                adjustId = adid,
            )
        AppLogger.d("funName=Donate2BillingBridge.openWebPurchase, target=$target", "BILLING")
        // When DonateUrlOpener calls the payment handler, the handler records a "Payment page
        // closed" breadcrumb and sends purchase_success for platform "site". It does not inspect
        // any payment result.
        DonateUrlOpener.showDonateWebView(
            context = activity,
            fragmentManager = activity.supportFragmentManager,
            url = DonateUrlBuilder.buildDonateUrl(params),
            paymentHandler = {
                EventReporterProvider.billing.logDebug(
                    "Payment page closed",
                    BillingBreadcrumbData(store = DONATE2_PLATFORM_SITE, params = params)
                )
                deliverPurchaseSuccess(DONATE2_PLATFORM_SITE)
            }
        )
    }
}
