/*
 * Works as a callback that an EventBuilder owner runs to fill in context. Each call adds two
 * entries: the purchase as a map under "purchase", and the rejection reason wrapped in
 * ErrorDetails under "details".
 */
package com.norvavex.bronline.game.core.utils.payment

import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.toContextMap
import com.norvavex.bronline.game.core.utils.toSafeMap
import app.billing.purchase.QueuedPurchase

/**
 * Attaches the purchase and the rejection reason to an error event.
 */
internal class PurchaseErrorReport(
    private val purchase: QueuedPurchase,
    private val outcome: ReceiptOutcome,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putContext("purchase", purchase.toSafeMap())
        // The outcome must be ReceiptOutcome.Rejected. Any other subtype makes this cast throw
        // ClassCastException before "details" is added, after "purchase" was already put.
        builder.putContext(
            "details",
            ErrorDetails(error = (outcome as ReceiptOutcome.Rejected).reason).toContextMap(),
        )
    }
}
