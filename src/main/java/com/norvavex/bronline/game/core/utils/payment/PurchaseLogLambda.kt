/*
 * Fills an EventBuilder for a purchase failure: it attaches the queued purchase as "purchase"
 * context and sets the error to the code, widened to Long, and the body, which may be null.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventBuilder

/** Класс для записи логов */
class PurchaseLogLambda(
    @JvmField val purchaseInfo: QueuedPurchase,
    @JvmField val code: Int,
    @JvmField val body: String?,
) : Function1<EventBuilder, Unit> {
    override fun invoke(eventBuilder: EventBuilder) {
        eventBuilder.putContext("purchase", purchaseInfo.toJsonObject())
        eventBuilder.setError(
            mapOf(
                "code" to code.toLong(),
                "body" to body,
            )
        )
    }
}
