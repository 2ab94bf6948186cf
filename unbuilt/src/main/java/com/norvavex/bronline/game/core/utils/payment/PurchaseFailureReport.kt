/*
 * Works as a callback for an EventBuilder. Each call puts the purchase map under "purchase", then
 * puts the error text from the verification outcome, wrapped in ErrorDetails, under "details".
 */
package com.norvavex.bronline.game.core.utils.payment

import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.toContextMap
import com.norvavex.bronline.game.core.utils.toSafeMap
import app.billing.purchase.QueuedPurchase

/**
 * Attaches the purchase and the unresolved verification error to an error event.
 */
internal class PurchaseFailureReport(
    private val purchase: QueuedPurchase,
    private val outcome: VerifyOutcome,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putContext("purchase", purchase.toSafeMap())
        // The outcome must be VerifyOutcome.Unresolved. Success or Retryable makes this cast throw
        // ClassCastException, leaving only the "purchase" entry set.
        builder.putContext(
            "details",
            ErrorDetails(error = (outcome as VerifyOutcome.Unresolved).error).toContextMap(),
        )
    }
}
