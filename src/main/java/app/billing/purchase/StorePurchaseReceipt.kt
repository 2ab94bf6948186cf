/*
 * Holds what a store returned for one purchase and, as an EventPayload, exposes part of it for
 * event reporting.
 */
package app.billing.purchase

import com.norvavex.EventReporter.EventPayload
import com.norvavex.EventReporter.Value

data class StorePurchaseReceipt(
    val store: PurchaseStore,
    val productId: String,
    val verificationToken: String,
    val storePurchaseId: String? = null,
    val orderId: String? = null,
    val priceMicros: Long? = null,
    val currency: String? = null,
    val purchasedAt: Long? = null
) : EventPayload {
    /**
     * Only store, product and the two IDs are reported. The token, price, currency and time are
     * left out, and storePurchaseId goes under the key storeTransactionID.
     */
    override fun toEventObject(): Value.Object = Value.Object.from(
        mapOf(
            "store" to store.apiName,
            "productID" to productId,
            "storeTransactionID" to storePurchaseId,
            "orderID" to orderId
        )
    )
}
