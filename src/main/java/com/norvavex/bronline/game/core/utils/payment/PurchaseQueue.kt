/*
 * Keeps a persistent Room-backed queue of store purchases and moves each record through states
 * such as PENDING_STORE, AWAITING_STORE, READY_TO_VERIFY and UNRESOLVED. Receipts pass through
 * processPurchaseRecord, which sends each one by store to a reconcile step that matches it to a
 * stored record by orderId. When nothing matches, a recovery step builds a new record from the
 * receipt, player preferences and analytics ids, and inserts it. Matching and inserting run inside
 * database transactions; later state changes use conditional DAO calls keyed on the state the
 * caller last read. Whenever work becomes ready, a Unit goes into wakeUps so a collector can fetch
 * due records through the query methods at the end.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.app.Application
import androidx.room.withTransaction
import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase
import app.billing.purchase.StorePurchaseReceipt
import com.norvavex.EventReporter.EventLevel
import com.norvavex.EventReporter.logDebug
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.BillingBreadcrumbData
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import com.norvavex.bronline.launcher.database.PurchaseQueueDao
import com.norvavex.bronline.launcher.database.PurchaseDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.preferences.PreferencesReader
import java.util.UUID

/**
 * Постоянная очередь покупок.
 *
 * @property dao DAO доступ к таблице покупок.
 * @property database shared Room database, в которой хранятся purchase pipeline таблицы.
 */
class PurchaseQueue(
    private val application: Application,
    private val database: PurchaseDatabase,
    private val dao: PurchaseQueueDao,
    private val appMetricaEngine: AnalyticEngineYandexAppMetrica,
    private val analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider,
    private val ttclidStorage: TtclidStorageProvider,
    private val adjustEngine: AdjustEngine
) {
    private companion object {
        /**
         * A Google receipt can only be matched to a record still waiting on the store; a record in
         * any other state makes processGooglePurchase return Unmatched.
         */
        private val GOOGLE_RECONCILABLE_STATES = setOf(
            PurchaseState.PENDING_STORE,
            PurchaseState.AWAITING_STORE
        )
        /**
         * With commit set, reconcileRuStoreIntent reports invalid_state for a record outside these
         * states.
         */
        private val RUSTORE_RECONCILABLE_STATES = setOf(
            PurchaseState.PENDING_STORE,
            PurchaseState.AWAITING_STORE
        )
        /**
         * Passed to markUnresolved when a RuStore receipt conflicts with its record; it adds
         * READY_TO_VERIFY and VERIFICATION_RETRY to the two waiting states.
         */
        private val RUSTORE_CONFLICT_MUTABLE_STATES = setOf(
            PurchaseState.PENDING_STORE,
            PurchaseState.AWAITING_STORE,
            PurchaseState.READY_TO_VERIFY,
            PurchaseState.VERIFICATION_RETRY
        )
        const val PURCHASE_RETENTION_SECONDS = 604_800L
        const val PURCHASE_BLOCKING_TTL_SECONDS = 30L * 60L
        /**
         * Value of insertOrder that commitPurchase treats as "no row inserted", answering instead
         * with the existing record for the same store and token.
         */
        const val INSERT_FAILED = -1L
    }

    /**
     * Signals carry no data, so tryEmit never needs to suspend: replay = 1 lets a collector that
     * subscribes late still receive the last signal, and the extra buffer absorbs bursts while a
     * collector is busy.
     */
    private val mutableWakeUps: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1, extraBufferCapacity = 4)

    /** Сигнал о появлении покупок, готовых к отправке на сервер. */
    val wakeUps: SharedFlow<Unit> = mutableWakeUps.asSharedFlow()

    init {
        // Emitted once at construction, so the first collector runs at least once and picks up
        // records left in the database earlier.
        mutableWakeUps.tryEmit(Unit)
    }

    /**
     * Собирает запись очереди из чека магазина и сохранённых данных игрока.
     */
    fun createQueuedPurchase(
        purchase: StorePurchaseReceipt,
        billingVersion: BillingVersion?,
        state: PurchaseState,
        legacyAmount: Int,
        lastError: String?
    ): QueuedPurchase {
        val purchasedAt = purchase.purchasedAt
        // orderId магазина служит внутренним id, иначе генерируется новый
        val internalId = purchase.orderId?.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString()
        // Without a store timestamp the current epoch time in seconds is used; for example
        // 1_700_000_123_456 ms becomes 1_700_000_123.
        val createdAt = purchasedAt ?: (System.currentTimeMillis() / 1000L)
        // Player nickname, server and account ids are read from preferences when this method runs,
        // not taken from the receipt.
        val nickname: String = PreferencesReader.getString(application, "players_nick")
        val serverId = PreferencesReader.getInt(application, "USER_SERVER_ID")
        val accountId = PreferencesReader.getInt(application, "USER_ACCOUNT_ID")
        // Arguments are positional and must follow the QueuedPurchase constructor order; only
        // lastError is passed by name.
        return QueuedPurchase(
            PurchaseInternalId(internalId),
            purchase.store,
            billingVersion,
            state,
            null,
            purchase.verificationToken,
            purchase.storePurchaseId,
            purchase.productId,
            createdAt,
            purchasedAt,
            purchase.priceMicros,
            purchase.currency,
            legacyAmount,
            nickname,
            serverId,
            accountId,
            appMetricaEngine.getCachedDeviceId(),
            analyticsFirebaseIdsProvider.getCompletedAppInstanceId(),
            1,
            ttclidStorage.getTtclid(),
            adjustEngine.getAdid(),
            lastError = lastError
        )
    }

    /**
     * Сохраняет покупку в очередь и будит обработчик, если она готова к проверке.
     */
    suspend fun commitPurchase(purchase: QueuedPurchase): QueuedPurchase? {
        // Callers must pass a record already past PENDING_STORE and holding a verification token,
        // otherwise require or requireNotNull throws before any write.
        require(purchase.state != PurchaseState.PENDING_STORE)
        val verificationToken = requireNotNull(purchase.verificationToken)
        var queueBecameActionable = false
        // Insert and fallback lookup share one transaction, so the record returned is the one that
        // blocked the insert.
        return database.withTransaction {
            val insertedId = dao.insertOrder(purchase)
            // On a failed insert the result is the stored record with the same store and token, or
            // null if none exists; queueBecameActionable stays false, so duplicates never cause a
            // wake-up.
            if (insertedId == INSERT_FAILED) {
                dao.findByVerificationToken(
                    store = purchase.store,
                    verificationToken = verificationToken
                )
            } else {
                queueBecameActionable = true
                purchase
            }
        }.also {
            // Only a newly inserted READY_TO_VERIFY record wakes the processor; an UNRESOLVED
            // insert is stored silently.
            if (queueBecameActionable && purchase.state == PurchaseState.READY_TO_VERIFY) {
                mutableWakeUps.tryEmit(Unit)
            }
        }
    }

    suspend fun processGooglePurchase(purchase: StorePurchaseReceipt): ReconcileResult {
        // Calling this with a RuStore receipt throws IllegalArgumentException.
        require(purchase.store == PurchaseStore.GOOGLE)

        return database.withTransaction {
            // The receipt's orderId is used as the internal id; a receipt without orderId always
            // yields Unmatched.
            val queued = purchase.orderId?.let { dao.findByInternalId(purchase.store, PurchaseInternalId(it)) }
            if (queued == null || queued.state !in GOOGLE_RECONCILABLE_STATES) {
                ReconcileResult.Unmatched
            } else {
                // The matched record moves to READY_TO_VERIFY and takes the receipt's token, which
                // replaces any token stored earlier.
                val updatedRows = dao.updatePurchase(
                    queued.copy(
                        state = PurchaseState.READY_TO_VERIFY,
                        verificationToken = purchase.verificationToken
                    )
                )
                // Zero updated rows means the record changed or vanished inside the transaction,
                // so it is treated as unmatched and falls to recovery.
                if (updatedRows == 0) ReconcileResult.Unmatched else ReconcileResult.Reconciled(true)
            }
        }.also {
            // The wake-up is sent after the transaction returns, so a collector woken by it can
            // already read the committed row.
            if (it is ReconcileResult.Reconciled && it.queueBecameActionable) {
                mutableWakeUps.tryEmit(Unit)
            }
        }
    }

    suspend fun processRuStorePurchase(purchase: StorePurchaseReceipt): ReconcileOutcome {
        require(purchase.store == PurchaseStore.RUSTORE)

        // RuStore receipts must carry a store purchase id; a null id throws before the transaction
        // starts.
        val purchaseId = requireNotNull(purchase.storePurchaseId)

        return database.withTransaction {
            val queued = purchase.orderId?.let { dao.findByInternalId(purchase.store, PurchaseInternalId(it)) }
            if (queued == null) {
                ReconcileOutcome.Unmatched
            } else {
                // commit = true here, so a clean match is written as READY_TO_VERIFY and the state
                // check applies.
                reconcileRuStoreIntent(queued, purchase, purchaseId, true)
            }
        }.also {
            if (it is ReconcileOutcome.Reconciled && it.queueBecameActionable) {
                mutableWakeUps.tryEmit(Unit)
            }
        }
    }

    /**
     * Сверяет сохранённую покупку с чеком RuStore: при расхождении помечает её конфликтной,
     * иначе при [commit] переводит в READY_TO_VERIFY.
     */
    private suspend fun reconcileRuStoreIntent(
        purchase: QueuedPurchase,
        receipt: StorePurchaseReceipt,
        storePurchaseId: String,
        commit: Boolean
    ): ReconcileOutcome {
        // Checks run in order and the first hit wins, giving a reason code and a message; for
        // example a receipt whose orderId matches but whose productId differs yields
        // product_id_mismatch even if the token also differs.
        val mismatch: Pair<String, String>? = when {
            receipt.orderId != null &&
                receipt.orderId != purchase.internalId.value -> "order_id_mismatch" to "RuStore orderId mismatch: expected=${purchase.internalId}, actual=${receipt.orderId}"

            purchase.productId != receipt.productId -> "product_id_mismatch" to "RuStore productId mismatch: expected=${purchase.productId}, actual=${receipt.productId}"

            // Stored ids and tokens are compared only when the record already has them, so a null
            // stored value never counts as a conflict.
            purchase.storeOperationId != null &&
                purchase.storeOperationId != storePurchaseId -> "purchase_id_mismatch" to "RuStore purchaseId mismatch: expected=${purchase.storeOperationId}, actual=$storePurchaseId"

            purchase.verificationToken != null &&
                purchase.verificationToken != receipt.verificationToken -> "invoice_id_mismatch" to "RuStore invoiceId mismatch: expected=${purchase.verificationToken}, actual=${receipt.verificationToken}"

            // A record already UNRESOLVED stays conflicted: reason already_unresolved with a
            // default message when no error was saved, otherwise unresolved with the saved error
            // as message.
            purchase.state == PurchaseState.UNRESOLVED -> {
                val reason = if (
                    purchase.lastError == null
                ) {
                    "already_unresolved"
                } else {
                    "unresolved"
                }
                val message = purchase.lastError ?: "RuStore purchase is already unresolved"
                reason to message
            }

            commit &&
                purchase.state !in RUSTORE_RECONCILABLE_STATES -> "invalid_state" to "RuStore purchase cannot be reconciled from state ${purchase.state.value}"

            else -> null
        }

        if (mismatch == null) {
            // Without commit a clean match is reported as Reconciled(false) and nothing is
            // written.
            if (!commit) {
                return ReconcileOutcome.Reconciled(false)
            }
            // Store id, token and purchase time are taken from the receipt, even when the
            // receipt's time is null; price and currency already stored win over the receipt's.
            val updated = purchase.copy(
                state = PurchaseState.READY_TO_VERIFY,
                verificationToken = receipt.verificationToken,
                storeOperationId = storePurchaseId,
                purchasedAt = receipt.purchasedAt,
                priceMicros = purchase.priceMicros ?: receipt.priceMicros,
                currency = purchase.currency ?: receipt.currency
            )
            // Zero updated rows is reported as Unmatched, which makes handleRuStorePurchase try
            // recovery.
            return if (dao.updatePurchase(updated) == 0) {
                ReconcileOutcome.Unmatched
            } else {
                ReconcileOutcome.Reconciled(true)
            }
        }

        // The conflict message is saved through markUnresolved with the states listed in
        // RUSTORE_CONFLICT_MUTABLE_STATES; Unresolved is returned whatever the update count.
        dao.markUnresolved(
            listOf(purchase.internalId),
            RUSTORE_CONFLICT_MUTABLE_STATES.toList(),
            mismatch.second
        )
        return ReconcileOutcome.Unresolved(purchase.internalId, mismatch.first)
    }

    internal suspend fun handleRuStorePurchase(purchase: StorePurchaseReceipt): String {
        val outcome = processRuStorePurchase(
            purchase = purchase
        )
        // Outcomes become result strings for processPurchaseRecord: Reconciled gives ready,
        // Unresolved gives unresolved after a warning, and Unmatched gives whatever recovery
        // returns.
        return when (outcome) {
            is ReconcileOutcome.Reconciled -> "ready"

            ReconcileOutcome.Unmatched -> recoverUnknownRuStorePurchase(
                purchase = purchase
            )

            is ReconcileOutcome.Unresolved -> {
                AppLogger.warn(
                    "PurchaseQueue: unresolved RuStore purchase, internalId=${outcome.internalId}, productId=${purchase.productId}, reason=${outcome.reasonCode}",
                    "RUSTORE_BILLING"
                )

                "unresolved"
            }
        }
    }

    suspend fun recoverUnknownGooglePurchase(purchase: StorePurchaseReceipt): String {
        // Matching is by productId in the legacy catalog; the first entry wins if ids repeat.
        val legacyProduct = LegacyProductCatalog.products().firstOrNull {
            it.productId == purchase.productId
        }

        return when {
            // A catalogued product whose receipt has no price is left for a later pass: nothing is
            // written and the result is deferred.
            legacyProduct != null &&
                purchase.priceMicros == null -> {
                "deferred"
            }

            // The legacy product's amount is stored with the new record, which goes straight to
            // READY_TO_VERIFY.
            legacyProduct != null -> {
                val final = createQueuedPurchase(
                    purchase,
                    BillingVersion.LEGACY,
                    PurchaseState.READY_TO_VERIFY,
                    legacyProduct.amount,
                    null
                )

                val committed = commitPurchase(
                    purchase = final
                )

                // A non-null result, whether the new row or an existing one with the same token,
                // counts as ready; null (failed insert and no row found) counts as deferred.
                if (committed != null) {
                    "ready"
                } else "deferred"
            }

            else -> {
                // An UNRESOLVED record is stored with amount 0 and an explanatory error; the
                // insert result is ignored and the answer is always unresolved.
                commitPurchase(
                    createQueuedPurchase(
                        purchase,
                        null,
                        PurchaseState.UNRESOLVED,
                        0,
                        "Recovered Google productId is absent from the legacy catalog and has no persisted Donate2 intent"
                    )
                )
                AppLogger.warn(
                    "PurchaseQueue: unclassified Google purchase, productId=${purchase.productId}",
                    "MARKET_BILLING"
                )
                "unresolved"
            }
        }
    }

    suspend fun recoverUnknownRuStorePurchase(purchase: StorePurchaseReceipt): String {
        val legacyProduct = LegacyProductCatalog.products().firstOrNull {
            it.productId == purchase.productId
        }

        return when {
            // Unlike the Google path there is no check for a missing price, and the legacy amount
            // stored is 0 rather than the catalog amount.
            legacyProduct != null -> {
                val final = createQueuedPurchase(
                    purchase,
                    BillingVersion.LEGACY,
                    PurchaseState.READY_TO_VERIFY,
                    0,
                    null
                )

                val committed = commitPurchase(
                    purchase = final
                )
                if (committed != null) {
                    "ready"
                } else "deferred"
            }

            else -> {
                // A productId outside the catalog is stored as UNRESOLVED with a reason in
                // lastError, so it stays on record but never wakes the processor.
                commitPurchase(
                    createQueuedPurchase(
                        purchase,
                        null,
                        PurchaseState.UNRESOLVED,
                        0,
                        "Recovered RuStore productId is absent from the legacy catalog and has no persisted Donate2 intent"
                    )
                )

                AppLogger.warn(
                    "PurchaseQueue: unclassified RuStore purchase, productId=${purchase.productId}, orderId=${purchase.orderId}, purchaseId=${purchase.storePurchaseId}",
                    "RUSTORE_BILLING"
                )

                "unresolved"
            }
        }
    }

    internal suspend fun processPurchaseRecord(purchase: StorePurchaseReceipt) {
        // The when covers both stores, and each handler returns ready, deferred or unresolved.
        val result = when (purchase.store) {
            PurchaseStore.GOOGLE -> handleGooglePurchase(
                purchase = purchase
            )

            PurchaseStore.RUSTORE -> handleRuStorePurchase(
                purchase = purchase
            )
        }

        AppLogger.d(
            "PurchaseQueue: store=${purchase.store.apiName}, result=$result",
            "BILLING"
        )

        // The record is read again by store and token only for logging; if no row exists, the
        // logged internalId is null.
        val updatedRows = dao.findByVerificationToken(
            store = purchase.store,
            verificationToken = purchase.verificationToken
        )

        EventReporterProvider.billing.message(EventLevel.DEBUG, "Payment record saved") {
            "internalId=${updatedRows?.internalId}, store=${purchase.store.apiName}, result=$result"
        }

        // Ready and deferred are logged at debug level; any other result, such as unresolved, is
        // logged as a warning.
        when (result) {
            "ready" -> EventReporterProvider.billing.logDebug(
                "Payment record ready",
                BillingBreadcrumbData(transactionId = updatedRows?.internalId?.value, store = purchase.store.apiName)
            )

            "deferred" -> EventReporterProvider.billing.logDebug(
                "Payment record processing postponed",
                BillingBreadcrumbData(transactionId = updatedRows?.internalId?.value, store = purchase.store.apiName)
            )

            "already_processed" -> EventReporterProvider.billing.logDebug(
                "Payment record already processed",
                BillingBreadcrumbData(transactionId = updatedRows?.internalId?.value, store = purchase.store.apiName)
            )

            else -> {
                EventReporterProvider.billing.message(EventLevel.WARNING, "Payment record needs further processing") {
                    "internalId=${updatedRows?.internalId}, store=${purchase.store.apiName}, result=$result"
                }
            }
        }
    }

    internal suspend fun handleGooglePurchase(purchase: StorePurchaseReceipt): String {
        val result = processGooglePurchase(
            purchase = purchase
        )
        // Reconciled always gives ready; Unmatched hands the receipt to recovery, which may insert
        // a new record.
        return when (result) {
            is ReconcileResult.Reconciled -> "ready"

            ReconcileResult.Unmatched -> recoverUnknownGooglePurchase(
                purchase = purchase
            )
        }
    }

    /**
     * Возвращает отложенные Google-чеки обратно в очередь.
     */
    suspend fun requeueParkedGooglePurchases(parked: Map<String, String>) {
        var requeued = 0
        // Each entry goes to the DAO separately and the returned counts are summed; an empty map
        // does nothing.
        for ((key, value) in parked) {
            requeued += dao.requeueParkedPurchase(key, value)
        }
        // A wake-up and a breadcrumb are sent only when at least one record was requeued.
        if (requeued > 0) {
            AppLogger.d(
                "PurchaseQueue: parked Google receipts requeued, count=$requeued",
                "MARKET_BILLING"
            )
            mutableWakeUps.tryEmit(Unit)
            EventReporterProvider.billing.logDebug(
                "Postponed payment records queued again",
                BillingBreadcrumbData(store = PurchaseStore.GOOGLE.apiName, count = requeued.toLong())
            )
        }
    }

    suspend fun updatePurchaseStatusWithDetails(
        purchase: QueuedPurchase,
        newState: PurchaseState,
        verificationAttemptCount: Int = purchase.verificationAttemptCount,
        finalizationAttemptCount: Int = purchase.finalizationAttemptCount,
        nextRetryAt: Long? = null,
        lastError: String? = null
    ): Boolean {
        // The change is a compare-and-set from the state in the passed record, so if another
        // worker has already moved the row, nothing changes and false is returned.
        val updated = dao.transitionState(
            internalId = purchase.internalId,
            fromState = purchase.state,
            toState = newState,
            verificationAttemptCount = verificationAttemptCount,
            finalizationAttemptCount = finalizationAttemptCount,
            nextAttemptAt = nextRetryAt,
            lastError = lastError
        ) > 0

        // A skipped change is only logged at debug level; callers decide what to do from the false
        // result.
        if (!updated) {
            EventReporterProvider.billing.message(EventLevel.DEBUG, "Purchase status change skipped") {
                "internalId=${purchase.internalId}, from=${purchase.state}, to=$newState"
            }
        }
        return updated
    }

    suspend fun updatePurchaseStatus(
        purchase: QueuedPurchase
    ): Boolean {
        // The row is deleted only if it is still in the state the caller read; the Boolean tells
        // whether a row was removed.
        val updated = dao.deleteIfInState(
            internalId = purchase.internalId,
            state = purchase.state
        ) > 0

        if (!updated) {
            EventReporterProvider.billing.message(EventLevel.DEBUG, "Purchase status change skipped") {
                "internalId=${purchase.internalId}, state=${purchase.state}"
            }
        }
        return updated
    }

    /**
     * Passes the caller's current time straight to the DAO query for due records.
     */
    suspend fun getActionablePurchases(now: Long) = dao.findDuePurchases(now)

    /**
     * Passes the current time to the DAO query for the next due record.
     */
    suspend fun snapshotPendingPurchases(now: Long) = dao.findNextDuePurchase(now)

    /**
     * Delegates to the DAO for the earliest next retry time among queued records.
     */
    suspend fun getOldestNextRetryAt() = dao.getOldestNextRetryAt()
}
