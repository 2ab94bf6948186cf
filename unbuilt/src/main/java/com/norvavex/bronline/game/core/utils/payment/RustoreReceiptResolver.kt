/*
 * Finds the queued purchase that a store receipt belongs to and hands both to the queue's
 * applyRustoreReceipt, which produces the outcome. A match by purchase token is tried first.
 * Otherwise the receipt's developer payload is read as an internal id, and correlatedByPayload
 * tells the queue which route found the purchase.
 */
package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.StorePurchaseReceipt

internal class RustoreReceiptResolver(
    private val queue: PurchaseQueue,
    private val receipt: StorePurchaseReceipt,
    private val storePurchaseId: String?,
) : suspend () -> ReconcileOutcome {
    override suspend fun invoke(): ReconcileOutcome {
        val intent = queue.dao.findByPurchaseToken(
            store = receipt.store,
            token = receipt.purchaseToken,
        )
        if (intent != null) {
            return queue.applyRustoreReceipt(
                purchase = intent,
                receipt = receipt,
                storePurchaseId = storePurchaseId,
                correlatedByPayload = false,
            )
        }
        // Fall back to the internal id carried in the developer payload.
        val fallbackId = receipt.developerPayload
            ?.takeIf { it.isNotBlank() }
            ?: return ReconcileOutcome.Unmatched
        // A null or blank payload has already returned Unmatched, and so does an id with no stored
        // purchase for the receipt's store.
        val correlatedIntent = queue.dao.findByInternalId(
            store = receipt.store,
            id = PurchaseInternalId(fallbackId),
        ) ?: return ReconcileOutcome.Unmatched
        return queue.applyRustoreReceipt(
            purchase = correlatedIntent,
            receipt = receipt,
            storePurchaseId = storePurchaseId,
            correlatedByPayload = true,
        )
    }
}
