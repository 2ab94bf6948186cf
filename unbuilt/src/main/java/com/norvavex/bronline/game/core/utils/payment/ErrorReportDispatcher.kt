/*
 * Acts as a callback whose behaviour depends on the kind fixed at construction. Kind 0 fills an
 * event builder with a queued purchase and its failure message. Any other kind has the fractions
 * fragment bind a money panel, with the argument as a nullable amount. Subject and detail are
 * stored untyped and cast on each call to the types the kind expects.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventBuilder
import com.norvavex.bronline.databinding.MoneyPanelBinding
import com.norvavex.bronline.game.core.utils.ErrorDetails
import com.norvavex.bronline.game.core.utils.detailsContext
import com.norvavex.bronline.game.core.utils.purchaseContext
import com.norvavex.bronline.game.gui.fractions.FractionsFragment

internal class ErrorReportDispatcher(
    private val kind: Int,
    private val subject: Any,
    private val detail: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as EventBuilder
                val queuedPurchase = subject as QueuedPurchase
                // Kind 0 needs detail to be a ReceiptOutcome.Failed, because its message is read
                // through a second cast that throws for any other outcome.
                val outcome = detail as ReceiptOutcome
                builder.putContext(
                    key = "purchase",
                    value = purchaseContext(queuedPurchase),
                )
                builder.putContext(
                    key = "details",
                    value = detailsContext(
                        ErrorDetails(
                            message = (outcome as ReceiptOutcome.Failed).message,
                        ),
                    ),
                )
                return Unit
            }
            else -> return (subject as FractionsFragment).bindMoney(detail as MoneyPanelBinding, p1 as Int?)
        }
    }
}
