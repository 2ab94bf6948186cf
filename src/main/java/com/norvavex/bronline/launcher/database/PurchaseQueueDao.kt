/*
 * Declares the suspending queries on queued purchases, looked up by store with internal id or
 * verification token, by product id or by due time; each member suspends, so every call must come
 * from a coroutine.
 */
package com.norvavex.bronline.launcher.database

import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase

/**
 * DAO of the purchase_queue table; PurchaseQueueDaoImpl carries the SQL of each member.
 */
interface PurchaseQueueDao {
    suspend fun insertOrder(entity: QueuedPurchase): Long

    suspend fun updatePurchase(entity: QueuedPurchase): Int

    /**
     * Takes the current time in milliseconds; the nullable result allows for no due purchase,
     * while findDuePurchases returns the whole list for the same time.
     */
    suspend fun findNextDuePurchase(nowMillis: Long): QueuedPurchase?

    suspend fun findPendingGooglePurchases(productId: String): List<QueuedPurchase>

    suspend fun findDuePurchases(nowMillis: Long): List<QueuedPurchase>

    suspend fun findByInternalId(store: PurchaseStore, internalId: PurchaseInternalId): QueuedPurchase?

    suspend fun countPurchases(): Int

    suspend fun findByVerificationToken(store: PurchaseStore, verificationToken: String): QueuedPurchase?

    suspend fun deleteIfInState(internalId: PurchaseInternalId, state: PurchaseState): Int

    suspend fun markUnresolved(internalIds: List<PurchaseInternalId>, states: List<PurchaseState>, lastError: String): Int

    /**
     * One call carries both the expected fromState and the target toState, with the attempt
     * counters, next attempt time and error to store; the last two may be null.
     */
    suspend fun transitionState(
        internalId: PurchaseInternalId,
        fromState: PurchaseState,
        toState: PurchaseState,
        verificationAttemptCount: Int,
        finalizationAttemptCount: Int,
        nextAttemptAt: Long?,
        lastError: String?,
    ): Int

    suspend fun updateStoreOperationId(verificationToken: String, storeOperationId: String): Int

    suspend fun getOldestNextRetryAt(): Long?

    suspend fun requeueParkedPurchase(productId: String, packageCode: String): Int
}
