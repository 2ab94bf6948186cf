/*
 * Reconcile outcome: unmatched, or reconciled with a flag for whether the queue became actionable.
 */
package com.norvavex.bronline.game.core.utils.payment

sealed interface ReconcileResult {
    data object Unmatched : ReconcileResult

    data class Reconciled(val queueBecameActionable: Boolean) : ReconcileResult
}
