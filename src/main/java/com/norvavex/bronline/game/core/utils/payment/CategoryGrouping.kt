/*
 * Groups queued purchases by their billing version value, for use with Kotlin Grouping operations
 * such as eachCount or fold.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase

class CategoryGrouping(private val source: Iterable<QueuedPurchase>) : Grouping<QueuedPurchase, String> {
    override fun sourceIterator(): Iterator<QueuedPurchase> {
        return source.iterator()
    }

    override fun keyOf(element: QueuedPurchase): String {
        // A purchase with a null billing version falls under the "unclassified" key.
        return element.billingVersion?.value ?: "unclassified"
    }
}
