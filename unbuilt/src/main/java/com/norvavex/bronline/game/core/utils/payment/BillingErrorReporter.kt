/*
 * Adds billing failure context to an error event. A known queued purchase goes under "purchase",
 * and the billing result's response code and debug message always go under "details".
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.android.billingclient.api.BillingResult
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.detailsContext
import com.norvavex.bronline.game.core.utils.purchaseContext

internal class BillingErrorReporter(
    private val purchase: QueuedPurchase?,
    private val billingResult: BillingResult,
) : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        // A null purchase skips the "purchase" key instead of writing an empty context, so such
        // events carry only "details".
        purchase?.let { purchaseSnapshot ->
            builder.putContext("purchase", purchaseContext(purchaseSnapshot))
        }
        builder.putContext(
            key = "details",
            value = detailsContext(
                ErrorDetails(
                    message = "responseCode=${billingResult.responseCode}, ${billingResult.debugMessage}",
                ),
            ),
        )
    }
}
