/*
 * Drives queued purchases through backend verification and then store finalization, with all work
 * running on a supervisor scope over the I/O dispatcher. start() subscribes once to the queue's
 * wake-up signal. Each signal, and each timed retry, runs processPendingPurchases under a mutex,
 * so passes in this instance never overlap. A pass takes purchases from the queue one at a time
 * and routes each by state to verifyPurchase or finalizePurchase, then arms one timer for the
 * earliest stored retry time. Every outcome is persisted through the queue, and the ids of
 * purchases that failed verification are published as a StateFlow set.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.util.Log
import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.QueuedPurchase
import com.norvavex.EventReporter.EventLevel
import com.norvavex.EventReporter.logDebug
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.BillingBreadcrumbData
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Коренной жизненный цикл покупки.
 */
class PurchaseManager(
    private val purchaseQueue: PurchaseQueue,
    private val purchaseVerifier: PurchaseVerifier,
    private val storeGatewayProvider: Provider<PurchaseConnection>,
    ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Reports any exception that escapes a coroutine on scope to the billing event reporter and to
     * the app log. The SupervisorJob in scope keeps one failed child from cancelling its siblings.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            EventReporterProvider.billing.message(
                level = EventLevel.ERROR,
                event = "Purchase processing failed",
                block = {
                    setError(mapOf("message" to throwable.toString()))
                },
            )
            AppLogger.error("PurchaseManager: uncaught error=$throwable", LOG_TAG)
        }
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher + exceptionHandler)
    /**
     * Serialises passes coming from the wake-up collector and from the retry job, so two passes
     * never read queue snapshots or replace retryJob at the same time.
     */
    private val processMutex = Mutex()
    /**
     * Holds at most one pending timed rerun. Every pass cancels it first, and scheduleRetry
     * replaces it at the end of the pass.
     */
    private var retryJob: Job? = null
    /**
     * Lets start() launch the collector only once, however often it is called.
     */
    private val started = AtomicBoolean(false)

    /**
     * Updates go through update, an atomic read-modify-write on the set. Adding an id that is
     * already present gives an equal set, and a StateFlow does not emit for an equal value.
     */
    private val mutableVerificationFailures = MutableStateFlow<Set<PurchaseInternalId>>(emptySet())
    /** Покупки, которые backend не подтвердил. */
    val verificationFailures: StateFlow<Set<PurchaseInternalId>> =
        mutableVerificationFailures.asStateFlow()

    /**
     * Collection is sequential, so the next wake-up is handled only after the current pass has
     * returned.
     */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            purchaseQueue.wakeUps.collect {
                processPendingPurchases()
            }
        }
    }

    /** Убирает ошибку верификации покупки. */
    fun removeVerificationFailure(internalId: String) {
        // Wraps the raw string so it compares equal to the stored PurchaseInternalId. Removing an
        // id that is not in the set leaves the set unchanged.
        mutableVerificationFailures.update { it - PurchaseInternalId(internalId) }
    }

    /**
     * Returns before the requeue finishes. It does not run a pass itself.
     */
    fun resolveParkedGooglePurchases(packageCodeByProductId: Map<String, String>) {
        scope.launch { purchaseQueue.requeueParkedGooglePurchases(packageCodeByProductId) }
    }

    /**
     * The whole pass, including the cancel and the final scheduleRetry, runs inside the lock. A
     * retry coroutine clears retryJob before it calls in, so the cancel here never hits the
     * coroutine that is running the pass.
     */
    private suspend fun processPendingPurchases() =
        processMutex.withLock {
            retryJob?.cancel()
            retryJob = null
            // Times are whole seconds since the epoch, the same unit as the nextRetryAt values
            // written below as now + 30.
            var now = System.currentTimeMillis() / 1000L
            val actionable = purchaseQueue.getActionablePurchases(now)
            if (actionable.isNotEmpty()) {
                // These counts feed only the diagnostic line. A purchase with a null
                // billingVersion is counted under "unclassified".
                val byStore = actionable.groupingBy { it.store.apiName }.eachCount()
                val byBillingVersion = actionable.groupingBy { it.billingVersion?.value ?: "unclassified" }.eachCount()
                val byState = actionable.groupingBy { it.state }.eachCount()
                AppLogger.debug(
                    "PurchaseManager: actionable=${actionable.size}, " +
                        "stores=$byStore, billingVersions=$byBillingVersion, states=$byState",
                    LOG_TAG,
                )
                // Serialises every field of each actionable purchase to logcat through Gson.
                Log.d(LOG_TAG, "PurchaseManager: actionablePurchases=${com.google.gson.Gson().toJson(actionable)}")
            }
            // now is read again on every iteration because each verify or finalize call suspends
            // on network work. The loop ends only when the queue returns null.
            while (true) {
                now = System.currentTimeMillis() / 1000L
                val purchase = purchaseQueue.snapshotPendingPurchases(now) ?: break
                when (purchase.state) {
                    // Purchases that still need backend confirmation, whether for the first time
                    // or after a failed attempt.
                    PurchaseState.READY_TO_VERIFY,
                    PurchaseState.VERIFICATION_RETRY,
                    -> verifyPurchase(purchase, now)

                    // Purchases the backend has accepted that still need store-side completion.
                    PurchaseState.VERIFIED,
                    PurchaseState.FINALIZATION_RETRY,
                    -> finalizePurchase(purchase, now)

                    else -> {
                        // Any other state is only reported. This branch leaves the stored state
                        // unchanged.
                        EventReporterProvider.billing.message(
                            level = EventLevel.ERROR,
                            event = "Unexpected purchase status",
                            block = { putContext("purchase", purchase.toJsonObject()) },
                        )
                    }
                }
            }
            // Runs after the queue has been drained, so the timer targets the earliest retry time
            // left after this pass.
            scheduleRetry()
        }

    /**
     * Maps each of the four verifier outcomes to a new stored state. Only Verified goes on to
     * finalization.
     */
    suspend fun verifyPurchase(
        purchase: QueuedPurchase,
        now: Long,
    ) {
        val logger = EventReporterProvider.billing
        // The attempt number is 1-based, so a stored count of 0 is reported as attempt 1.
        logger.logDebug(
            "Purchase verification started",
            BillingBreadcrumbData(
                transactionId = purchase.internalId.value,
                store = purchase.store.apiName,
                attempt = purchase.verificationAttemptCount + 1,
            ),
        )
        when (val verifyOutcome = purchaseVerifier.verifyPurchase(purchase)) {
            ReceiptOutcome.Verified -> {
                mutableVerificationFailures.update { it - purchase.internalId }
                // The attempt count resets to 0, so a later verification cycle counts from the
                // start again.
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.VERIFIED,
                        verificationAttemptCount = 0,
                    )
                if (!isUpdated) {
                    AppLogger.error(
                        "PurchaseManager: failed to persist VERIFIED, internalId=${purchase.internalId}",
                        LOG_TAG,
                    )
                    // If VERIFIED was not stored, delivery and finalization are skipped, and the
                    // purchase keeps its earlier stored state for a later pass.
                    return
                }
                logger.logDebug(
                    "Purchase verification passed",
                    BillingBreadcrumbData(
                        transactionId = purchase.internalId.value,
                        store = purchase.store.apiName,
                        storeTransactionId = purchase.storeOperationId,
                    ),
                )
                // The DONATE2 bridge is told only after VERIFIED has been stored and before the
                // store is asked to finalize.
                if (purchase.billingVersion == BillingVersion.DONATE2) {
                    Donate2BillingBridge.deliverPurchaseSuccess(purchase.store.apiName)
                }
                // Finalization starts immediately with a copy marked VERIFIED, reusing the same
                // now, rather than waiting for the next loop iteration.
                finalizePurchase(purchase.copy(state = PurchaseState.VERIFIED), now)
            }

            is ReceiptOutcome.Failed -> {
                logVerificationFailure(purchase, verifyOutcome.error)
                // Example: a stored count of 1 becomes 2, and the purchase is due again 30 seconds
                // after now.
                val attempts = purchase.verificationAttemptCount + 1
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.VERIFICATION_RETRY,
                        verificationAttemptCount = attempts,
                        nextRetryAt = now + 30L,
                        lastError = verifyOutcome.error,
                    )
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.WARNING,
                        event = "Purchase verification retrying",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", verifyOutcome.error)
                                    addProperty("attemptId", attempts)
                                },
                            )
                        },
                    )
                }
                // Equality marks the failure only on the attempt that reaches the limit. For a
                // non-DONATE2 purchase the second failure adds the id, and a third failure does
                // not add it again. The purchase stays in VERIFICATION_RETRY either way.
                val maxAttempts = if (purchase.billingVersion == BillingVersion.DONATE2) 3 else 2
                if (attempts == maxAttempts) {
                    logger.message(
                        level = EventLevel.ERROR,
                        event = "Purchase verification retrying",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", verifyOutcome.error)
                                    addProperty("attemptId", attempts)
                                },
                            )
                        },
                    )
                    // The id is added whether or not the retry state was stored.
                    addVerificationFailure(purchase)
                }
            }

            is ReceiptOutcome.Denied -> {
                logVerificationFailure(purchase, verifyOutcome.error)
                // Stores REJECTED with nextRetryAt cleared.
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.REJECTED,
                        nextRetryAt = null,
                        lastError = verifyOutcome.error,
                    )
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.ERROR,
                        event = "Purchase verification rejected",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", verifyOutcome.error)
                                    addProperty("code", verifyOutcome.code)
                                },
                            )
                        },
                    )
                    // The gateway is connected only when REJECTED was stored and the current
                    // gateway serves this purchase's platform.
                    val store = storeGatewayProvider.get()
                    if (store.getBillingPlatform() == purchase.store) {
                        logger.message(
                            level = EventLevel.DEBUG,
                            event = "Store purchase rejection started",
                            block = {
                                putContext("purchase", purchase.toJsonObject())
                            },
                        )
                        store.connect()
                    }
                }
                // Unlike in the Rejected branch, the id is added here even if the state update
                // failed.
                addVerificationFailure(purchase)
            }

            is ReceiptOutcome.Rejected -> {
                logVerificationFailure(purchase, verifyOutcome.error)
                // Stores UNRESOLVED with nextRetryAt cleared.
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.UNRESOLVED,
                        nextRetryAt = null,
                        lastError = verifyOutcome.error,
                    )
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.ERROR,
                        event = "Purchase verification still pending",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", verifyOutcome.error)
                                    // code may be null here, and a null is reported as an empty
                                    // string.
                                    addProperty("code", verifyOutcome.code.orEmpty())
                                },
                            )
                        },
                    )
                    // The id is added only when UNRESOLVED was stored.
                    addVerificationFailure(purchase)
                }
            }
        }
    }

    /**
     * Asks the store for the purchase's state only when the current gateway's platform matches the
     * purchase's store. Any other platform is treated as retryable with a fixed message.
     */
    suspend fun finalizePurchase(
        purchase: QueuedPurchase,
        now: Long,
    ) {
        val logger = EventReporterProvider.billing
        logger.logDebug(
            "Purchase completion started",
            BillingBreadcrumbData(
                transactionId = purchase.internalId.value,
                store = purchase.store.apiName,
                attempt = purchase.finalizationAttemptCount + 1,
            ),
        )
        // The provider is asked for a gateway on every call, and the instance is not cached here.
        val store = storeGatewayProvider.get()
        val finalizationOutcome =
            if (store.getBillingPlatform() == purchase.store) {
                store.getPurchaseState(purchase)
            } else {
                VerifyOutcome.Retryable(
                    "Purchase store gateway is unavailable for ${purchase.store.apiName}",
                )
            }
        when (finalizationOutcome) {
            is VerifyOutcome.Success -> {
                // This call passes no new state, so what it writes is decided by the queue.
                val isUpdated = purchaseQueue.updatePurchaseStatus(purchase)
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.INFO,
                        event = "Purchase completed",
                        block = { putContext("purchase", purchase.toJsonObject()) },
                    )
                }
            }

            is VerifyOutcome.Retryable -> {
                // Increments the finalization count and sets the next try 30 seconds after now,
                // the same interval used for verification.
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.FINALIZATION_RETRY,
                        finalizationAttemptCount = purchase.finalizationAttemptCount + 1,
                        nextRetryAt = now + 30L,
                        lastError = finalizationOutcome.error,
                    )
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.WARNING,
                        event = "Purchase completion retry scheduled",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", finalizationOutcome.error)
                                    addProperty("code", finalizationOutcome.code)
                                },
                            )
                        },
                    )
                }
            }

            is VerifyOutcome.Unresolved -> {
                // This call passes no nextRetryAt, so whether a retry time stays set depends on
                // the queue's default.
                val isUpdated =
                    purchaseQueue.updatePurchaseStatusWithDetails(
                        purchase = purchase,
                        newState = PurchaseState.UNRESOLVED,
                        finalizationAttemptCount = purchase.finalizationAttemptCount + 1,
                        lastError = finalizationOutcome.error,
                    )
                if (isUpdated) {
                    logger.message(
                        level = EventLevel.ERROR,
                        event = "Purchase completion still pending",
                        block = {
                            putContext(
                                "purchase",
                                purchase.toJsonObject().apply {
                                    addProperty("reason", finalizationOutcome.error)
                                    addProperty("code", finalizationOutcome.code)
                                },
                            )
                        },
                    )
                }
                // Written to the app log whether or not the UNRESOLVED state was stored.
                AppLogger.error(
                    "PurchaseManager: store finalization unresolved, " +
                        "store=${purchase.store.apiName}, internalId=${purchase.internalId}, " +
                        "purchaseId=${purchase.storeOperationId}, error=${finalizationOutcome.error}",
                    LOG_TAG,
                )
            }
        }
    }

    /**
     * Returns without arming a timer when no purchase has a retry time. It replaces retryJob
     * without cancelling it, which relies on the pass having already cancelled the old job.
     */
    suspend fun scheduleRetry() {
        val nextAttempt = purchaseQueue.getOldestNextRetryAt() ?: return
        val now = System.currentTimeMillis() / 1000L
        // Example: with nextAttempt 1000 and now 990, the delay is 10 seconds, or 10000 ms. A time
        // already in the past clamps to 0, so the pass runs at once.
        val delayMs = (nextAttempt - now).coerceAtLeast(0L) * 1000L
        retryJob =
            scope.launch {
                delay(delayMs)
                // Cleared before processPendingPurchases is called, so that pass's cancel does not
                // target this coroutine.
                retryJob = null
                processPendingPurchases()
            }
    }

    /**
     * Помечает покупку как ошибку верификации.
     */
    fun addVerificationFailure(purchase: QueuedPurchase) {
        // Set semantics make repeated marks for the same id a no-op.
        mutableVerificationFailures.update { it + purchase.internalId }
    }

    fun logVerificationFailure(
        purchase: QueuedPurchase,
        reason: String,
    ) {
        // Goes only to the app log. The callers send the event reporter messages separately.
        AppLogger.error("PurchaseManager: backend verification failed, internalId=${purchase.internalId}, $reason", LOG_TAG)
    }

    companion object {
        /**
         * Shared tag for both AppLogger and the direct logcat call.
         */
        private const val LOG_TAG = "BILLING"
    }
}
