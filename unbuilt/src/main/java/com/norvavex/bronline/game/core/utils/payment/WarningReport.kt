/*
 * Works as a callback for an EventBuilder. Each call puts the purchase map under "purchase" and
 * the retryable error, wrapped in ErrorDetails, under "details", then sets the attempt number on
 * the builder.
 */
package com.norvavex.bronline.game.core.utils.payment

import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.toContextMap
import com.norvavex.bronline.game.core.utils.toSafeMap
import app.billing.purchase.QueuedPurchase

/**
 * Attaches the purchase, the retryable error and the next attempt number
 * to a warning event.
 */
internal class WarningReport(
    private val purchase: QueuedPurchase,
    private val outcome: VerifyOutcome,
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putContext("purchase", purchase.toSafeMap())
        // The outcome must be VerifyOutcome.Retryable. Any other subtype makes this cast throw
        // ClassCastException, and the attempt is then never set.
        builder.putContext(
            "details",
            ErrorDetails(error = (outcome as VerifyOutcome.Retryable).error).toContextMap(),
        )
        // Adding one to finalizationAttemptCount gives the next attempt. For example, a count of 2
        // reports attempt 3.
        builder.setAttempt(purchase.finalizationAttemptCount + 1)
    }
}
