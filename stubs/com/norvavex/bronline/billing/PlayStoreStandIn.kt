// Stand-in for the Google Play store side of Play Billing (no store on this machine). The real
// billing library's client talks to the Play Store app; this client answers in its place. Nothing
// is bought unless a test calls buy(); a bought purchase is reported to the listener, listed by
// queryPurchasesAsync until it is consumed, and consumeAsync finds only what was bought.
package com.norvavex.bronline.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class PlayStoreStandIn(private val listener: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false

    override fun startConnection(stateListener: BillingClientStateListener) {
        connected = true
        current = this
        // Setup always reports OK, and the callback comes before startConnection returns. The real
        // client binds to the Play Store service and reports the outcome later, possibly as an
        // error.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        connected = false
    }

    override fun isReady(): Boolean = connected

    override fun getConnectionState(): Int = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun queryPurchasesAsync(params: QueryPurchasesParams, purchasesListener: PurchasesResponseListener) {
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), synchronized(owned) { owned.values.toList() })
    }

    override fun queryPurchasesAsync(skuType: String, purchasesListener: PurchasesResponseListener) =
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), purchasesListener)

    override fun consumeAsync(params: ConsumeParams, consumeListener: ConsumeResponseListener) {
        val removed = synchronized(owned) { owned.remove(params.purchaseToken) }
        consumeListener.onConsumeResponse(
            result(if (removed != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken
        )
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val known = synchronized(owned) { owned.containsKey(params.purchaseToken) }
        // Acknowledging only checks that the token is owned, and the purchase's acknowledged flag
        // stays false; the real store marks the purchase acknowledged.
        listener.onAcknowledgePurchaseResponse(result(if (known) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    // The store offers nothing else here.
    override fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    /**
     * No purchase screen opens: this always returns BILLING_UNAVAILABLE, whereas the real client
     * shows Google Play's purchase flow. Purchases come only from buy().
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = result(BillingResponseCode.BILLING_UNAVAILABLE)
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED))
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED))
    /**
     * Product details always come back OK and empty, while the real client returns Play's details
     * for the requested products.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), emptyList())
    /**
     * Purchase history is always empty here, unlike the real store's.
     */
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), emptyList())

    companion object {
        private val owned = LinkedHashMap<String, Purchase>()

        /** The client the program opened last, which hears about test purchases. */
        @Volatile
        private var current: PlayStoreStandIn? = null

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        /** A test's purchase of [productId]: the store owns it and tells the program. Returns the token. */
        @JvmStatic
        fun buy(productId: String, orderId: String, priceTimeMillis: Long = System.currentTimeMillis()): String {
            val token = UUID.randomUUID().toString()
            val json = JSONObject()
                .put("orderId", orderId)
                .put("packageName", "com.norvavex.bronline")
                .put("productIds", JSONArray().put(productId))
                .put("purchaseTime", priceTimeMillis)
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("quantity", 1)
                .put("acknowledged", false)
            // The purchase carries an empty signature, whereas a real Play purchase is signed by
            // Google.
            val purchase = Purchase(json.toString(), "")
            synchronized(owned) { owned[token] = purchase }
            current?.listener?.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
            return token
        }

        /** The product of an owned (bought, not yet consumed) purchase, or null. */
        @JvmStatic
        fun ownedProduct(token: String): String? = synchronized(owned) { owned[token]?.products?.firstOrNull() }

        /** Forgets every purchase (between tests). */
        @JvmStatic
        fun reset() {
            synchronized(owned) { owned.clear() }
        }
    }
}
