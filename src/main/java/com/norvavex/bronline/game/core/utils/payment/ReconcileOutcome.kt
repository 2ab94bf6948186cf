package com.norvavex.bronline.game.core.utils.payment

import app.billing.purchase.PurchaseInternalId

/**
 * Result of reconciling a purchase.
 */
sealed interface ReconcileOutcome {

    /** The purchase was reconciled.
     *  @param queueBecameActionable `true` when this reconcile made the queue actionable. */
    data class Reconciled(val queueBecameActionable: Boolean) : ReconcileOutcome

    /**
     * The purchase could not be resolved.
     * @param internalId purchase id
     * @param reasonCode structured reason code
     */
    data class Unresolved(val internalId: PurchaseInternalId, val reasonCode: String) : ReconcileOutcome

    /** Reconcile did not match anything. */
    data object Unmatched : ReconcileOutcome
}
