/*
 * Groups queued purchases by the id of their store, so Kotlin Grouping calls such as eachCount
 * tally purchases per store.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase

class ProductGrouping(private val source: Iterable<QueuedPurchase>) : Grouping<QueuedPurchase, String>{
    override fun sourceIterator(): Iterator<QueuedPurchase> {
        return source.iterator()
    }

    override fun keyOf(element: QueuedPurchase): String {
        return element.store.id
    }
}
