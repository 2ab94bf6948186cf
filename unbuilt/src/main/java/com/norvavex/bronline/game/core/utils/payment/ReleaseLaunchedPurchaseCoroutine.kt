/*
 * Handles a cancelled store payment by updating the purchase's status in the wrapper's purchase
 * queue. It then reports the outcome to the billing event reporter and writes a debug log line.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventLevel
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.EventReporterProvider

class ReleaseLaunchedPurchaseCoroutine(
    private val billingClientWrapper: BillingClientWrapper,
    private val purchase: QueuedPurchase,
    private val responseCode: Int
) {
    suspend fun run() {
        // The returned flag sets both the reported event level and the logged deleted field.
        val deleted = billingClientWrapper.purchaseQueue.updatePurchaseStatus(
            purchase = purchase
        )

        // A true result is reported as INFO and a false one as ERROR.
        EventReporterProvider.billing.log(
            level = if (deleted) EventLevel.INFO else EventLevel.ERROR,
            description = "Store payment cancelled",
            details = PurchaseDetailsReporter(purchase = purchase, responseCode = responseCode)
        )

        AppLogger.debug(
            message = "funName=BillingClientWrapper.releaseLaunchedPurchase, responseCode=${responseCode}, " +
                    "internalId=${purchase.internalId}, productId=${purchase.productId}, deleted=$deleted",
            tag = "MARKET_BILLING"
        )
    }
}
