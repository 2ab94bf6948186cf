/*
 * Attaches a store receipt to one queued purchase for the same product and reports whether the
 * link already existed, was newly persisted or had no match. Lookup runs first by purchase token,
 * then by product id. When several queued purchases share the product, the comparators pick one
 * and the rest are marked superseded. The chosen purchase then moves to READY_TO_VERIFY with the
 * receipt's token and price.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.PurchaseState
import app.billing.purchase.QueuedPurchase
import app.billing.purchase.StorePurchaseReceipt
import com.norvavex.bronline.game.core.utils.AppLogger

internal class GoogleReceiptReconciler(
    private val queue: PurchaseQueue,
    private val receipt: StorePurchaseReceipt,
) : suspend () -> ReconcileResult {
    /**
     * Compares only whether each purchase is in PENDING_STORE, with false ordered before true, so
     * under maxWith any pending purchase beats a non-pending one.
     */
    object PendingStoreComparator : Comparator<QueuedPurchase> {
        override fun compare(a: QueuedPurchase, b: QueuedPurchase): Int = compareValues(
            a.state == PurchaseState.PENDING_STORE,
            b.state == PurchaseState.PENDING_STORE,
        )
    }

    private class ThenByComparator(
        private val thenBy: Comparator<QueuedPurchase>,
    ) : Comparator<QueuedPurchase> {
        override fun compare(a: QueuedPurchase, b: QueuedPurchase): Int {
            val comparison = thenBy.compare(a, b)
            if (comparison != 0) return comparison
            // Ties on pending state fall back to creation time. For example, two pending purchases
            // created at 100 and 200 select the one at 200.
            return compareValues(a.createdAt, b.createdAt)
        }
    }

    override suspend fun invoke(): ReconcileResult {
        val existing = queue.dao.findByPurchaseToken(
            store = receipt.store,
            token = receipt.purchaseToken,
        )
        // The receipt is already attached to a queued purchase.
        if (existing != null) return ReconcileResult.Reconciled(persisted = false)

        val matches = queue.dao.findByProductId(receipt.productId)
        if (matches.isEmpty()) return ReconcileResult.Unmatched

        // Prefer purchases still pending in the store, then the greatest createdAt.
        val selected = matches.maxWith(
            ThenByComparator(PendingStoreComparator),
        )
        if (matches.size > 1) {
            // Lists every match except the selected one, compared by internal id.
            val supersededIds = matches.map { it.internalId } - selected.internalId
            queue.dao.markSuperseded(
                ids = supersededIds,
                fromStates = PurchaseQueue.SUPERSEDABLE_STATES
                    .toList(),
                reason = "Superseded by Google purchase intent ${selected.internalId.value}",
            )
            AppLogger.warning(
                "PurchaseQueue: ambiguous Google correlation, " +
                    "productId=${receipt.productId}, selected=${selected.internalId.value}, " +
                    "superseded=$supersededIds",
                "MARKET_BILLING",
            )
        }

        val reconciled = selected.copy(
            newState = PurchaseState.READY_TO_VERIFY,
            storePurchaseId = receipt.purchaseToken,
            reportedPriceMicros = receipt.priceMicros,
        )
        val updated = queue.dao.update(reconciled)
        return when (updated) {
            // Zero updated rows is reported as Unmatched even though a candidate was selected.
            0 -> ReconcileResult.Unmatched
            else -> ReconcileResult.Reconciled(persisted = true)
        }
    }
}
