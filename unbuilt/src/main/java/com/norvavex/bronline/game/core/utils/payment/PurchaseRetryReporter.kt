/*
 * Fills an event for a purchase whose verification is being retried, attaching the purchase, the
 * retryable outcome's message and the attempt number.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.detailsContext
import com.norvavex.bronline.game.core.utils.purchaseContext

internal class PurchaseRetryReporter(
    val purchase: QueuedPurchase,
    val state: ReceiptOutcome,
    val attempt: Int,
) : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        // A fixed title plus the internal id gives every retry of one purchase the same
        // fingerprint, while different purchases keep separate ones.
        builder.fingerprint = listOf(
            "Purchase verification retrying",
            purchase.internalId.value,
        )
        builder.putContext(
            key = "purchase",
            value = purchaseContext(purchase),
        )
        // state must be ReceiptOutcome.Retryable, or this cast throws.
        builder.putContext(
            key = "details",
            value = detailsContext(ErrorDetails(message = (state as ReceiptOutcome.Retryable).message)),
        )
        builder.setAttempt(attempt)
    }
}
