/*
 * Connects to Google Play Billing and turns what the store reports into work for the purchase
 * queue. After connect succeeds, owned one-time products are queried and fed into
 * onPurchasesUpdated, the same path live updates take. That method publishes the store's list
 * through observePurchases and launches one processPurchaseRecord per bought purchase.
 * getPurchaseState finishes a purchase by consuming its token and maps the store's answer to a
 * VerifyOutcome. The other calls to the store need connect to have succeeded first, which isReady
 * reports.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.app.Application
import android.content.Intent
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase
import app.billing.purchase.StorePurchaseReceipt
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.norvavex.bronline.analytics.AnalyticEngineComposite
import com.norvavex.bronline.billing.PlayStoreStandIn
import com.norvavex.bronline.game.core.utils.AppLogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resources.StringResource

/**
 * The Google Play Billing store gateway: every bought receipt the store reports goes to the purchase
 * queue, and a verified purchase is finished by consuming it. The setting -Dbilling.store=standin
 * puts the store's stand-in in place of the Play Store.
 */
class BillingClientWrapper(
    application: Application,
    val purchaseQueue: PurchaseQueue,
) : PurchaseConnection, PurchasesUpdatedListener {
    /**
     * The constructor Dagger's `PurchaseServiceFactory` calls: the analytics and the strings it hands
     * on are not used here (purchase events go through `PurchaseManager`).
     */
    constructor(
        application: Application,
        analyticEngineComposite: AnalyticEngineComposite,
        purchaseQueue: PurchaseQueue,
        stringResource: StringResource,
    ) : this(application, purchaseQueue)

    /** A Play purchase state ([Purchase.PurchaseState]) as an [InAppProductState]. */
    fun mapPurchaseState(purchaseState: Int): InAppProductState = when (purchaseState) {
        Purchase.PurchaseState.PURCHASED -> InAppProductState.PURCHASED
        Purchase.PurchaseState.PENDING -> InAppProductState.PENDING
        else -> InAppProductState.UNSPECIFIED
    }

    /**
     * SupervisorJob keeps one failing processPurchaseRecord from cancelling the others launched in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the last list the store reported, pending purchases included, and stays empty until
     * the first OK update.
     */
    private val purchases = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Chosen once, at construction: the system property value "standin" gives PlayStoreStandIn
     * with this object as its listener. Otherwise it is a Play client that reports updates here
     * and accepts pending one-time purchases.
     */
    private val billingClient: BillingClient =
        if (System.getProperty("billing.store") == "standin") {
            PlayStoreStandIn(this)
        } else {
            BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }

    override fun getBillingPlatform(): PurchaseStore = PurchaseStore.GOOGLE

    override fun isReady(): Boolean = billingClient.isReady

    override fun observePurchases(): StateFlow<List<Any>> = purchases

    override fun handleIntent(intent: Intent) {}

    override fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup is only logged and nothing here retries it, so owned purchases
                // stay unqueried until connect is called again.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    AppLogger.warn("BillingClientWrapper: setup failed, code=${result.responseCode}", "MARKET_BILLING")
                    return
                }
                // Purchases bought while the app was away are picked up again on each connection.
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                ) { queryResult, owned -> onPurchasesUpdated(queryResult, owned) }
            }

            override fun onBillingServiceDisconnected() {
                AppLogger.warn("BillingClientWrapper: service disconnected", "MARKET_BILLING")
            }
        })
    }

    override fun disconnect() = billingClient.endConnection()

    override fun onPurchasesUpdated(result: BillingResult, purchaseList: List<Purchase>?) {
        // An error code or a null list changes nothing, so observers keep the last good list.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchaseList == null) return
        purchases.value = purchaseList
        // Only PURCHASED entries become receipts; PENDING ones are published but wait for a later
        // update carrying the paid state.
        purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            val receipt = StorePurchaseReceipt(
                store = PurchaseStore.GOOGLE,
                productId = purchase.products.first(),
                verificationToken = purchase.purchaseToken,
                orderId = purchase.orderId,
                purchasedAt = purchase.purchaseTime / 1000L,
            )
            // purchaseTime is in milliseconds and the receipt takes seconds, e.g. 1700000000123
            // becomes 1700000000. Each receipt runs in its own coroutine, so the order in which
            // they reach the queue is not fixed.
            scope.launch { purchaseQueue.processPurchaseRecord(receipt) }
        }
    }

    /** Consumes the verified purchase; a store that no longer owns it leaves it unresolved. */
    override fun getPurchaseState(purchase: QueuedPurchase): VerifyOutcome {
        // Without a token there is nothing to consume, so the purchase is left unresolved rather
        // than retried.
        val token = purchase.verificationToken ?: return VerifyOutcome.Unresolved("Missing purchase token")
        // Keeps SERVICE_TIMEOUT if the consume callback has not arrived when the wait ends, and
        // that maps to Retryable.
        var code = BillingClient.BillingResponseCode.SERVICE_TIMEOUT
        val done = CountDownLatch(1)
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
            code = result.responseCode
            done.countDown()
        }
        // Blocks the calling thread for up to 30 seconds; the result of await is ignored, so a
        // timeout shows only through code.
        done.await(30, TimeUnit.SECONDS)
        return when (code) {
            BillingClient.BillingResponseCode.OK -> VerifyOutcome.Success
            // ITEM_NOT_OWNED means the store holds nothing to consume, which a retry cannot
            // change; every other code, the timeout included, is retried.
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> VerifyOutcome.Unresolved("Purchase is not owned", code)
            else -> VerifyOutcome.Retryable("Consume failed", code)
        }
    }
}
