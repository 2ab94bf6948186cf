/*
 * Groups queued purchases by the string value of their state, so Kotlin Grouping calls such as
 * eachCount can tally them.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.QueuedPurchase

class AccountGrouping(private val source: Iterable<QueuedPurchase>) : Grouping<QueuedPurchase, String> {
    override fun sourceIterator(): Iterator<QueuedPurchase> {
        return source.iterator()
    }

    override fun keyOf(element: QueuedPurchase): String {
        return element.state.value
    }
}
