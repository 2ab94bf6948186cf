/*
 * Stores queued store purchases in the purchase_queue table through Room and reads them back. Each
 * QueuedPurchase field maps to one column, with PurchaseQueueConverters turning the id, store,
 * billing version and state into stored text and back. Whole-row writes go through two adapters
 * built once in init: an insert that skips conflicting rows, and a full-row update keyed by
 * internal_id. State changes go through SQL updates and deletes that act only while a row is in an
 * expected state, and each returns the number of rows it changed. Every call runs through
 * performSuspending: reads on a read-only connection outside a transaction, writes on a writable
 * connection inside one.
 */
package com.norvavex.bronline.launcher.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase

/**
 * Room DAO implementation for the purchase_queue table.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class PurchaseQueueDaoImpl(
  __db: RoomDatabase,
) : PurchaseQueueDao {
  /**
   * One converter object is shared by both adapters and every query. Its functions turn
   * PurchaseInternalId, PurchaseStore, BillingVersion and PurchaseState into column text and back.
   * Writes and lookups must use the same pair of functions, or a value written one way will not
   * compare equal to the value searched for.
   */
  private val __purchaseQueueTypeConverters: PurchaseQueueConverters = PurchaseQueueConverters

  /**
   * This is the database handle passed to every performSuspending call. init assigns it from the
   * constructor parameter of the same name, which this property shadows.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused on every insertOrder call. It supplies the INSERT text and the
   * binder that copies one QueuedPurchase into the statement.
   */
  private val __insertAdapterOfQueuedPurchase: EntityInsertAdapter<QueuedPurchase>

  /**
   * Built once in init and reused on every updatePurchase call. It rewrites all 25 columns of the
   * row whose internal_id equals the entity's id.
   */
  private val __updateAdapterOfQueuedPurchase: EntityDeleteOrUpdateAdapter<QueuedPurchase>
  /**
   * Both adapters only hold SQL text and binding code. No connection is touched until insertOrder
   * or updatePurchase passes one in, so building them here does no database work.
   */
  init {
    this.__db = __db
    __insertAdapterOfQueuedPurchase = object : EntityInsertAdapter<QueuedPurchase>() {
      // With OR IGNORE, a row that would violate a key or uniqueness constraint of the table is
      // skipped without an error. The 25 columns are listed in the same order as the 25
      // placeholders, and bind below fills the placeholders by that position.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `purchase_queue` (`internal_id`,`store`,`billing_version`,`state`,`package_code`,`verification_token`,`store_operation_id`,`product_id`,`created_at`,`purchased_at`,`price_micros`,`currency`,`bc`,`nickname`,`server_id`,`player_id`,`appmetrica_device_id`,`firebase_app_instance_id`,`client_id`,`ttclid`,`adjust_id`,`verification_attempt_count`,`finalization_attempt_count`,`next_attempt_at`,`last_error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and positional, so each index below is tied to that column's
      // place in the list above. Moving a column in the query without renumbering here would write
      // values into the wrong columns. Nullable fields get bindNull when absent; non-null fields
      // are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: QueuedPurchase) {
        // internal_id, store and state are bound straight from the converter result with no null
        // branch, so those three converters must produce text for every value they are given.
        statement.bindText(1, __purchaseQueueTypeConverters.fromInternalId(entity.internalId))
        statement.bindText(2, __purchaseQueueTypeConverters.fromPurchaseStore(entity.store))
        // billing_version is the only converted column that may hold NULL. A null result from
        // fromBillingVersion stores SQL NULL, which is exactly what the billing_version IS NULL
        // and IS NOT NULL tests in the queries below look for.
        val _tmpBillingVersion: String? = __purchaseQueueTypeConverters.fromBillingVersion(entity.billingVersion)
        if (_tmpBillingVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBillingVersion)
        }
        statement.bindText(4, __purchaseQueueTypeConverters.fromPurchaseState(entity.state))
        val _tmpPackageCode: String? = entity.packageCode
        if (_tmpPackageCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPackageCode)
        }
        val _tmpVerificationToken: String? = entity.verificationToken
        if (_tmpVerificationToken == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVerificationToken)
        }
        val _tmpStoreOperationId: String? = entity.storeOperationId
        if (_tmpStoreOperationId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStoreOperationId)
        }
        // product_id and nickname are non-null text and always bound. findPendingGooglePurchases
        // and requeueParkedPurchase match product_id exactly as it is written here.
        statement.bindText(8, entity.productId)
        // created_at is stored as given. Every list query sorts on it oldest first, with
        // internal_id breaking ties, so it sets the order in which queued purchases are handed
        // out.
        statement.bindLong(9, entity.createdAt)
        val _tmpPurchasedAt: Long? = entity.purchasedAt
        if (_tmpPurchasedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpPurchasedAt)
        }
        val _tmpPriceMicros: Long? = entity.priceMicros
        if (_tmpPriceMicros == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPriceMicros)
        }
        val _tmpCurrency: String? = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCurrency)
        }
        // Int fields are widened with toLong, which keeps every Int exactly, negatives included.
        // billingCode is stored in the column named bc.
        statement.bindLong(13, entity.billingCode.toLong())
        statement.bindText(14, entity.nickname)
        statement.bindLong(15, entity.serverId.toLong())
        statement.bindLong(16, entity.playerId.toLong())
        val _tmpAppmetricaDeviceId: String? = entity.appmetricaDeviceId
        if (_tmpAppmetricaDeviceId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAppmetricaDeviceId)
        }
        val _tmpFirebaseAppInstanceId: String? = entity.firebaseAppInstanceId
        if (_tmpFirebaseAppInstanceId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpFirebaseAppInstanceId)
        }
        statement.bindLong(19, entity.clientId.toLong())
        val _tmpTtclid: String? = entity.ttclid
        if (_tmpTtclid == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTtclid)
        }
        val _tmpAdjustId: String? = entity.adjustId
        if (_tmpAdjustId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpAdjustId)
        }
        // Both attempt counters are stored exactly as the entity holds them. This adapter never
        // increments or resets them.
        statement.bindLong(22, entity.verificationAttemptCount.toLong())
        statement.bindLong(23, entity.finalizationAttemptCount.toLong())
        // A NULL next_attempt_at makes a retry-state row due at once in findNextDuePurchase and
        // findDuePurchases. Their filter accepts NULL or any time not later than nowMillis.
        val _tmpNextAttemptAt: Long? = entity.nextAttemptAt
        if (_tmpNextAttemptAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpNextAttemptAt)
        }
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(25)
        } else {
          // This is the last of the 25 placeholders. The count bound here must equal the number of
          // ? in the VALUES list, or the statement fails or leaves columns unset.
          statement.bindText(25, _tmpLastError)
        }
      }
    }
    this.__updateAdapterOfQueuedPurchase = object : EntityDeleteOrUpdateAdapter<QueuedPurchase>() {
      // All 25 columns are set, including internal_id itself, and a 26th placeholder picks the
      // row. With OR ABORT, a constraint violation undoes this one statement and the call throws;
      // other work in the same transaction is not undone by it. If no row matches, nothing
      // changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `purchase_queue` SET `internal_id` = ?,`store` = ?,`billing_version` = ?,`state` = ?,`package_code` = ?,`verification_token` = ?,`store_operation_id` = ?,`product_id` = ?,`created_at` = ?,`purchased_at` = ?,`price_micros` = ?,`currency` = ?,`bc` = ?,`nickname` = ?,`server_id` = ?,`player_id` = ?,`appmetrica_device_id` = ?,`firebase_app_instance_id` = ?,`client_id` = ?,`ttclid` = ?,`adjust_id` = ?,`verification_attempt_count` = ?,`finalization_attempt_count` = ?,`next_attempt_at` = ?,`last_error` = ? WHERE `internal_id` = ?"

      // Positions 1 to 25 are bound exactly as in the insert adapter. Both bind bodies must change
      // together whenever a column is added, dropped or reordered.
      protected override fun bind(statement: SQLiteStatement, entity: QueuedPurchase) {
        statement.bindText(1, __purchaseQueueTypeConverters.fromInternalId(entity.internalId))
        statement.bindText(2, __purchaseQueueTypeConverters.fromPurchaseStore(entity.store))
        val _tmpBillingVersion: String? = __purchaseQueueTypeConverters.fromBillingVersion(entity.billingVersion)
        if (_tmpBillingVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBillingVersion)
        }
        statement.bindText(4, __purchaseQueueTypeConverters.fromPurchaseState(entity.state))
        val _tmpPackageCode: String? = entity.packageCode
        if (_tmpPackageCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPackageCode)
        }
        val _tmpVerificationToken: String? = entity.verificationToken
        if (_tmpVerificationToken == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVerificationToken)
        }
        val _tmpStoreOperationId: String? = entity.storeOperationId
        if (_tmpStoreOperationId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStoreOperationId)
        }
        statement.bindText(8, entity.productId)
        // created_at is rewritten with the entity's value. An entity whose createdAt was changed
        // in memory therefore moves to a new place in the oldest-first ordering of the queue
        // queries.
        statement.bindLong(9, entity.createdAt)
        val _tmpPurchasedAt: Long? = entity.purchasedAt
        if (_tmpPurchasedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpPurchasedAt)
        }
        val _tmpPriceMicros: Long? = entity.priceMicros
        if (_tmpPriceMicros == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPriceMicros)
        }
        val _tmpCurrency: String? = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCurrency)
        }
        statement.bindLong(13, entity.billingCode.toLong())
        statement.bindText(14, entity.nickname)
        statement.bindLong(15, entity.serverId.toLong())
        statement.bindLong(16, entity.playerId.toLong())
        val _tmpAppmetricaDeviceId: String? = entity.appmetricaDeviceId
        if (_tmpAppmetricaDeviceId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAppmetricaDeviceId)
        }
        val _tmpFirebaseAppInstanceId: String? = entity.firebaseAppInstanceId
        if (_tmpFirebaseAppInstanceId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpFirebaseAppInstanceId)
        }
        statement.bindLong(19, entity.clientId.toLong())
        val _tmpTtclid: String? = entity.ttclid
        if (_tmpTtclid == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTtclid)
        }
        val _tmpAdjustId: String? = entity.adjustId
        if (_tmpAdjustId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpAdjustId)
        }
        // The counters, state and retry fields are written from the entity as they stand. Unlike
        // transitionState, this statement does not compare the stored state first, so the entity's
        // values replace whatever the row holds now.
        statement.bindLong(22, entity.verificationAttemptCount.toLong())
        statement.bindLong(23, entity.finalizationAttemptCount.toLong())
        val _tmpNextAttemptAt: Long? = entity.nextAttemptAt
        if (_tmpNextAttemptAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpNextAttemptAt)
        }
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpLastError)
        }
        // Position 26 feeds WHERE internal_id = ? with the same converted id as position 1. The
        // row is found by the entity's id and its id column is rewritten with that same value. An
        // entity whose id is not in the table updates nothing.
        statement.bindText(26, __purchaseQueueTypeConverters.fromInternalId(entity.internalId))
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (read-only flag false, transaction flag
   * true). Returns the SQLite rowid of the new row. When OR IGNORE skips the row, Room reports -1,
   * which lets a caller tell an existing purchase from a fresh insert.
   */
  public override suspend fun insertOrder(entity: QueuedPurchase): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfQueuedPurchase.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * The result starts at 0 and adds the changed-row count from handle. It is 1 when a row with the
   * entity's internal_id exists and 0 when none does; the work runs in a write transaction.
   */
  public override suspend fun updatePurchase(entity: QueuedPurchase): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfQueuedPurchase.handle(_connection, entity)
    _result
  }

  /**
   * Returns the single oldest due row. A 'ready_to_verify' or 'verified' row is due whatever its
   * next_attempt_at. A 'verification_retry' or 'finalization_retry' row is due only when
   * next_attempt_at is NULL or not later than nowMillis. Example with nowMillis 1000: a retry row
   * at 1500 is skipped, while one at 900 or NULL qualifies. Among qualifying rows the lowest
   * created_at wins, and ties go to the smaller internal_id text. Returns null when nothing
   * qualifies.
   */
  public override suspend fun findNextDuePurchase(nowMillis: Long): QueuedPurchase? {
    // trimMargin strips each line up to its '|' and drops the blank first and last lines. The
    // leftover indentation and line breaks do not change the SQL.
    val _sql: String = """
        |
        |        SELECT * FROM purchase_queue
        |        WHERE state IN ('ready_to_verify', 'verified')
        |           OR (
        |               state IN ('verification_retry', 'finalization_retry')
        |               AND (next_attempt_at IS NULL OR next_attempt_at <= ?)
        |           )
        |        ORDER BY created_at ASC, internal_id ASC
        |        LIMIT 1
        |        
        """.trimMargin()
    // Reads use a read-only connection with no transaction. The finally block closes the statement
    // even if a converter or column lookup throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This is the query's only placeholder. nowMillis is compared directly with stored
        // next_attempt_at values, so callers must use the same clock and units that were used when
        // those values were written.
        _stmt.bindLong(_argIndex, nowMillis)
        // Columns are looked up by name, not position, so SELECT * works whatever the table's
        // column order is. If a column is missing, the call throws before any row is read.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internal_id")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfBillingVersion: Int = getColumnIndexOrThrow(_stmt, "billing_version")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPackageCode: Int = getColumnIndexOrThrow(_stmt, "package_code")
        val _columnIndexOfVerificationToken: Int = getColumnIndexOrThrow(_stmt, "verification_token")
        val _columnIndexOfStoreOperationId: Int = getColumnIndexOrThrow(_stmt, "store_operation_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedAt: Int = getColumnIndexOrThrow(_stmt, "purchased_at")
        val _columnIndexOfPriceMicros: Int = getColumnIndexOrThrow(_stmt, "price_micros")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCode: Int = getColumnIndexOrThrow(_stmt, "bc")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfAppmetricaDeviceId: Int = getColumnIndexOrThrow(_stmt, "appmetrica_device_id")
        val _columnIndexOfFirebaseAppInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "firebase_app_instance_id")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfTtclid: Int = getColumnIndexOrThrow(_stmt, "ttclid")
        val _columnIndexOfAdjustId: Int = getColumnIndexOrThrow(_stmt, "adjust_id")
        val _columnIndexOfVerificationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "verification_attempt_count")
        val _columnIndexOfFinalizationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "finalization_attempt_count")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "next_attempt_at")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "last_error")
        val _result: QueuedPurchase?
        if (_stmt.step()) {
          val _tmpInternalId: PurchaseInternalId
          // Text is turned back into a typed id by toInternalId, the inverse of fromInternalId
          // used on every write path in this DAO.
          _tmpInternalId = __purchaseQueueTypeConverters.toInternalId(_stmt.getText(_columnIndexOfInternalId))
          val _tmpStore: PurchaseStore
          _tmpStore = __purchaseQueueTypeConverters.toPurchaseStore(_stmt.getText(_columnIndexOfStore))
          val _tmpBillingVersion: BillingVersion?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBillingVersion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBillingVersion)
          }
          _tmpBillingVersion = __purchaseQueueTypeConverters.toBillingVersion(_tmp)
          val _tmpState: PurchaseState
          _tmpState = __purchaseQueueTypeConverters.toPurchaseState(_stmt.getText(_columnIndexOfState))
          val _tmpPackageCode: String?
          if (_stmt.isNull(_columnIndexOfPackageCode)) {
            _tmpPackageCode = null
          } else {
            _tmpPackageCode = _stmt.getText(_columnIndexOfPackageCode)
          }
          val _tmpVerificationToken: String?
          if (_stmt.isNull(_columnIndexOfVerificationToken)) {
            _tmpVerificationToken = null
          } else {
            _tmpVerificationToken = _stmt.getText(_columnIndexOfVerificationToken)
          }
          val _tmpStoreOperationId: String?
          if (_stmt.isNull(_columnIndexOfStoreOperationId)) {
            _tmpStoreOperationId = null
          } else {
            _tmpStoreOperationId = _stmt.getText(_columnIndexOfStoreOperationId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedAt: Long?
          if (_stmt.isNull(_columnIndexOfPurchasedAt)) {
            _tmpPurchasedAt = null
          } else {
            _tmpPurchasedAt = _stmt.getLong(_columnIndexOfPurchasedAt)
          }
          val _tmpPriceMicros: Long?
          if (_stmt.isNull(_columnIndexOfPriceMicros)) {
            _tmpPriceMicros = null
          } else {
            _tmpPriceMicros = _stmt.getLong(_columnIndexOfPriceMicros)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpBillingCode: Int
          // toInt keeps only the low 32 bits, so a stored bc above Int.MAX_VALUE would come back
          // changed; for example, 4294967297 becomes 1. Values written by this DAO's adapters
          // started as Int and round-trip unchanged.
          _tmpBillingCode = _stmt.getLong(_columnIndexOfBillingCode).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          val _tmpAppmetricaDeviceId: String?
          if (_stmt.isNull(_columnIndexOfAppmetricaDeviceId)) {
            _tmpAppmetricaDeviceId = null
          } else {
            _tmpAppmetricaDeviceId = _stmt.getText(_columnIndexOfAppmetricaDeviceId)
          }
          val _tmpFirebaseAppInstanceId: String?
          if (_stmt.isNull(_columnIndexOfFirebaseAppInstanceId)) {
            _tmpFirebaseAppInstanceId = null
          } else {
            _tmpFirebaseAppInstanceId = _stmt.getText(_columnIndexOfFirebaseAppInstanceId)
          }
          val _tmpClientId: Int
          _tmpClientId = _stmt.getLong(_columnIndexOfClientId).toInt()
          val _tmpTtclid: String?
          if (_stmt.isNull(_columnIndexOfTtclid)) {
            _tmpTtclid = null
          } else {
            _tmpTtclid = _stmt.getText(_columnIndexOfTtclid)
          }
          val _tmpAdjustId: String?
          if (_stmt.isNull(_columnIndexOfAdjustId)) {
            _tmpAdjustId = null
          } else {
            _tmpAdjustId = _stmt.getText(_columnIndexOfAdjustId)
          }
          val _tmpVerificationAttemptCount: Int
          // The counters are read back as stored. Code deciding whether to give up after too many
          // attempts works from these values, since no query here filters on them.
          _tmpVerificationAttemptCount = _stmt.getLong(_columnIndexOfVerificationAttemptCount).toInt()
          val _tmpFinalizationAttemptCount: Int
          _tmpFinalizationAttemptCount = _stmt.getLong(_columnIndexOfFinalizationAttemptCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          // The 25 values are passed positionally. Their order must follow QueuedPurchase's
          // constructor parameters, which here match the column order used by the adapters.
          _result = QueuedPurchase(_tmpInternalId,_tmpStore,_tmpBillingVersion,_tmpState,_tmpPackageCode,_tmpVerificationToken,_tmpStoreOperationId,_tmpProductId,_tmpCreatedAt,_tmpPurchasedAt,_tmpPriceMicros,_tmpCurrency,_tmpBillingCode,_tmpNickname,_tmpServerId,_tmpPlayerId,_tmpAppmetricaDeviceId,_tmpFirebaseAppInstanceId,_tmpClientId,_tmpTtclid,_tmpAdjustId,_tmpVerificationAttemptCount,_tmpFinalizationAttemptCount,_tmpNextAttemptAt,_tmpLastError)
        } else {
          _result = null
        }
        // This is the lambda's last expression, returned through performSuspending. null tells the
        // caller that no row is due at nowMillis.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every Google row for productId that already has a billing version and is in
   * 'pending_store' or 'awaiting_store', oldest created_at first. Rows with a NULL
   * billing_version, the ones requeueParkedPurchase works on, never appear here. Returns an empty
   * list when nothing matches.
   */
  override suspend fun findPendingGooglePurchases(productId: String): List<QueuedPurchase> {
    // The store and state literals are compared with the text the converters store. 'google' has
    // to match what fromPurchaseStore writes for that store, or no row is found.
    val _sql: String = """
        |
        |        SELECT * FROM purchase_queue
        |        WHERE store = 'google'
        |          AND product_id = ?
        |          AND billing_version IS NOT NULL
        |          AND state IN ('pending_store', 'awaiting_store')
        |        ORDER BY created_at ASC, internal_id ASC
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // productId is compared as exact text, so case and surrounding spaces must match what the
        // insert stored.
        _stmt.bindText(_argIndex, productId)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internal_id")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfBillingVersion: Int = getColumnIndexOrThrow(_stmt, "billing_version")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPackageCode: Int = getColumnIndexOrThrow(_stmt, "package_code")
        val _columnIndexOfVerificationToken: Int = getColumnIndexOrThrow(_stmt, "verification_token")
        val _columnIndexOfStoreOperationId: Int = getColumnIndexOrThrow(_stmt, "store_operation_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedAt: Int = getColumnIndexOrThrow(_stmt, "purchased_at")
        val _columnIndexOfPriceMicros: Int = getColumnIndexOrThrow(_stmt, "price_micros")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCode: Int = getColumnIndexOrThrow(_stmt, "bc")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfAppmetricaDeviceId: Int = getColumnIndexOrThrow(_stmt, "appmetrica_device_id")
        val _columnIndexOfFirebaseAppInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "firebase_app_instance_id")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfTtclid: Int = getColumnIndexOrThrow(_stmt, "ttclid")
        val _columnIndexOfAdjustId: Int = getColumnIndexOrThrow(_stmt, "adjust_id")
        val _columnIndexOfVerificationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "verification_attempt_count")
        val _columnIndexOfFinalizationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "finalization_attempt_count")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "next_attempt_at")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "last_error")
        // The list is filled in the order the query returns rows, so the caller receives purchases
        // oldest first.
        val _result: MutableList<QueuedPurchase> = mutableListOf()
        // Each step moves to the next row. The loop stops after the last row, or at once when the
        // result is empty.
        while (_stmt.step()) {
          val _item: QueuedPurchase
          val _tmpInternalId: PurchaseInternalId
          _tmpInternalId = __purchaseQueueTypeConverters.toInternalId(_stmt.getText(_columnIndexOfInternalId))
          val _tmpStore: PurchaseStore
          _tmpStore = __purchaseQueueTypeConverters.toPurchaseStore(_stmt.getText(_columnIndexOfStore))
          val _tmpBillingVersion: BillingVersion?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBillingVersion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBillingVersion)
          }
          // The WHERE clause requires billing_version IS NOT NULL, so every row here reaches
          // toBillingVersion with text, and the null branch above is not taken for this query.
          _tmpBillingVersion = __purchaseQueueTypeConverters.toBillingVersion(_tmp)
          val _tmpState: PurchaseState
          _tmpState = __purchaseQueueTypeConverters.toPurchaseState(_stmt.getText(_columnIndexOfState))
          val _tmpPackageCode: String?
          if (_stmt.isNull(_columnIndexOfPackageCode)) {
            _tmpPackageCode = null
          } else {
            _tmpPackageCode = _stmt.getText(_columnIndexOfPackageCode)
          }
          val _tmpVerificationToken: String?
          if (_stmt.isNull(_columnIndexOfVerificationToken)) {
            _tmpVerificationToken = null
          } else {
            _tmpVerificationToken = _stmt.getText(_columnIndexOfVerificationToken)
          }
          val _tmpStoreOperationId: String?
          if (_stmt.isNull(_columnIndexOfStoreOperationId)) {
            _tmpStoreOperationId = null
          } else {
            _tmpStoreOperationId = _stmt.getText(_columnIndexOfStoreOperationId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedAt: Long?
          if (_stmt.isNull(_columnIndexOfPurchasedAt)) {
            _tmpPurchasedAt = null
          } else {
            _tmpPurchasedAt = _stmt.getLong(_columnIndexOfPurchasedAt)
          }
          val _tmpPriceMicros: Long?
          if (_stmt.isNull(_columnIndexOfPriceMicros)) {
            _tmpPriceMicros = null
          } else {
            _tmpPriceMicros = _stmt.getLong(_columnIndexOfPriceMicros)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpBillingCode: Int
          _tmpBillingCode = _stmt.getLong(_columnIndexOfBillingCode).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          val _tmpAppmetricaDeviceId: String?
          if (_stmt.isNull(_columnIndexOfAppmetricaDeviceId)) {
            _tmpAppmetricaDeviceId = null
          } else {
            _tmpAppmetricaDeviceId = _stmt.getText(_columnIndexOfAppmetricaDeviceId)
          }
          val _tmpFirebaseAppInstanceId: String?
          if (_stmt.isNull(_columnIndexOfFirebaseAppInstanceId)) {
            _tmpFirebaseAppInstanceId = null
          } else {
            _tmpFirebaseAppInstanceId = _stmt.getText(_columnIndexOfFirebaseAppInstanceId)
          }
          val _tmpClientId: Int
          _tmpClientId = _stmt.getLong(_columnIndexOfClientId).toInt()
          val _tmpTtclid: String?
          if (_stmt.isNull(_columnIndexOfTtclid)) {
            _tmpTtclid = null
          } else {
            _tmpTtclid = _stmt.getText(_columnIndexOfTtclid)
          }
          val _tmpAdjustId: String?
          if (_stmt.isNull(_columnIndexOfAdjustId)) {
            _tmpAdjustId = null
          } else {
            _tmpAdjustId = _stmt.getText(_columnIndexOfAdjustId)
          }
          val _tmpVerificationAttemptCount: Int
          _tmpVerificationAttemptCount = _stmt.getLong(_columnIndexOfVerificationAttemptCount).toInt()
          val _tmpFinalizationAttemptCount: Int
          _tmpFinalizationAttemptCount = _stmt.getLong(_columnIndexOfFinalizationAttemptCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          _item = QueuedPurchase(_tmpInternalId,_tmpStore,_tmpBillingVersion,_tmpState,_tmpPackageCode,_tmpVerificationToken,_tmpStoreOperationId,_tmpProductId,_tmpCreatedAt,_tmpPurchasedAt,_tmpPriceMicros,_tmpCurrency,_tmpBillingCode,_tmpNickname,_tmpServerId,_tmpPlayerId,_tmpAppmetricaDeviceId,_tmpFirebaseAppInstanceId,_tmpClientId,_tmpTtclid,_tmpAdjustId,_tmpVerificationAttemptCount,_tmpFinalizationAttemptCount,_tmpNextAttemptAt,_tmpLastError)
          // Each row becomes its own QueuedPurchase object, appended in step order.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same due rule and ordering as findNextDuePurchase but without LIMIT 1. For the same
   * nowMillis and table contents, the first element of a non-empty result is the row
   * findNextDuePurchase would return. The two calls are separate reads, not one snapshot.
   */
  override suspend fun findDuePurchases(nowMillis: Long): List<QueuedPurchase> {
    // The WHERE clause repeats findNextDuePurchase's text. Both must change together for the two
    // methods to agree on which rows are due.
    val _sql: String = """
        |
        |        SELECT * FROM purchase_queue
        |        WHERE state IN ('ready_to_verify', 'verified')
        |           OR (
        |               state IN ('verification_retry', 'finalization_retry')
        |               AND (next_attempt_at IS NULL OR next_attempt_at <= ?)
        |           )
        |        ORDER BY created_at ASC, internal_id ASC
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only the retry branch reads nowMillis. A nowMillis of 0 still returns every
        // 'ready_to_verify' and 'verified' row, plus retry rows whose next_attempt_at is NULL.
        _stmt.bindLong(_argIndex, nowMillis)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internal_id")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfBillingVersion: Int = getColumnIndexOrThrow(_stmt, "billing_version")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPackageCode: Int = getColumnIndexOrThrow(_stmt, "package_code")
        val _columnIndexOfVerificationToken: Int = getColumnIndexOrThrow(_stmt, "verification_token")
        val _columnIndexOfStoreOperationId: Int = getColumnIndexOrThrow(_stmt, "store_operation_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedAt: Int = getColumnIndexOrThrow(_stmt, "purchased_at")
        val _columnIndexOfPriceMicros: Int = getColumnIndexOrThrow(_stmt, "price_micros")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCode: Int = getColumnIndexOrThrow(_stmt, "bc")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfAppmetricaDeviceId: Int = getColumnIndexOrThrow(_stmt, "appmetrica_device_id")
        val _columnIndexOfFirebaseAppInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "firebase_app_instance_id")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfTtclid: Int = getColumnIndexOrThrow(_stmt, "ttclid")
        val _columnIndexOfAdjustId: Int = getColumnIndexOrThrow(_stmt, "adjust_id")
        val _columnIndexOfVerificationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "verification_attempt_count")
        val _columnIndexOfFinalizationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "finalization_attempt_count")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "next_attempt_at")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "last_error")
        val _result: MutableList<QueuedPurchase> = mutableListOf()
        while (_stmt.step()) {
          val _item: QueuedPurchase
          val _tmpInternalId: PurchaseInternalId
          _tmpInternalId = __purchaseQueueTypeConverters.toInternalId(_stmt.getText(_columnIndexOfInternalId))
          val _tmpStore: PurchaseStore
          _tmpStore = __purchaseQueueTypeConverters.toPurchaseStore(_stmt.getText(_columnIndexOfStore))
          val _tmpBillingVersion: BillingVersion?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBillingVersion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBillingVersion)
          }
          // This query does not filter on billing_version, so toBillingVersion may receive null
          // here when the column holds NULL.
          _tmpBillingVersion = __purchaseQueueTypeConverters.toBillingVersion(_tmp)
          val _tmpState: PurchaseState
          // The state literals in the WHERE clause are compared with the text that
          // fromPurchaseState writes. Both must spell each state the same way for a row to be
          // found.
          _tmpState = __purchaseQueueTypeConverters.toPurchaseState(_stmt.getText(_columnIndexOfState))
          val _tmpPackageCode: String?
          if (_stmt.isNull(_columnIndexOfPackageCode)) {
            _tmpPackageCode = null
          } else {
            _tmpPackageCode = _stmt.getText(_columnIndexOfPackageCode)
          }
          val _tmpVerificationToken: String?
          if (_stmt.isNull(_columnIndexOfVerificationToken)) {
            _tmpVerificationToken = null
          } else {
            _tmpVerificationToken = _stmt.getText(_columnIndexOfVerificationToken)
          }
          val _tmpStoreOperationId: String?
          if (_stmt.isNull(_columnIndexOfStoreOperationId)) {
            _tmpStoreOperationId = null
          } else {
            _tmpStoreOperationId = _stmt.getText(_columnIndexOfStoreOperationId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedAt: Long?
          if (_stmt.isNull(_columnIndexOfPurchasedAt)) {
            _tmpPurchasedAt = null
          } else {
            _tmpPurchasedAt = _stmt.getLong(_columnIndexOfPurchasedAt)
          }
          val _tmpPriceMicros: Long?
          if (_stmt.isNull(_columnIndexOfPriceMicros)) {
            _tmpPriceMicros = null
          } else {
            _tmpPriceMicros = _stmt.getLong(_columnIndexOfPriceMicros)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpBillingCode: Int
          _tmpBillingCode = _stmt.getLong(_columnIndexOfBillingCode).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          val _tmpAppmetricaDeviceId: String?
          if (_stmt.isNull(_columnIndexOfAppmetricaDeviceId)) {
            _tmpAppmetricaDeviceId = null
          } else {
            _tmpAppmetricaDeviceId = _stmt.getText(_columnIndexOfAppmetricaDeviceId)
          }
          val _tmpFirebaseAppInstanceId: String?
          if (_stmt.isNull(_columnIndexOfFirebaseAppInstanceId)) {
            _tmpFirebaseAppInstanceId = null
          } else {
            _tmpFirebaseAppInstanceId = _stmt.getText(_columnIndexOfFirebaseAppInstanceId)
          }
          val _tmpClientId: Int
          _tmpClientId = _stmt.getLong(_columnIndexOfClientId).toInt()
          val _tmpTtclid: String?
          if (_stmt.isNull(_columnIndexOfTtclid)) {
            _tmpTtclid = null
          } else {
            _tmpTtclid = _stmt.getText(_columnIndexOfTtclid)
          }
          val _tmpAdjustId: String?
          if (_stmt.isNull(_columnIndexOfAdjustId)) {
            _tmpAdjustId = null
          } else {
            _tmpAdjustId = _stmt.getText(_columnIndexOfAdjustId)
          }
          val _tmpVerificationAttemptCount: Int
          _tmpVerificationAttemptCount = _stmt.getLong(_columnIndexOfVerificationAttemptCount).toInt()
          val _tmpFinalizationAttemptCount: Int
          _tmpFinalizationAttemptCount = _stmt.getLong(_columnIndexOfFinalizationAttemptCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          _item = QueuedPurchase(_tmpInternalId,_tmpStore,_tmpBillingVersion,_tmpState,_tmpPackageCode,_tmpVerificationToken,_tmpStoreOperationId,_tmpProductId,_tmpCreatedAt,_tmpPurchasedAt,_tmpPriceMicros,_tmpCurrency,_tmpBillingCode,_tmpNickname,_tmpServerId,_tmpPlayerId,_tmpAppmetricaDeviceId,_tmpFirebaseAppInstanceId,_tmpClientId,_tmpTtclid,_tmpAdjustId,_tmpVerificationAttemptCount,_tmpFinalizationAttemptCount,_tmpNextAttemptAt,_tmpLastError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on both store and internal_id, so the same id under a different store returns null.
   * LIMIT 1 stops after the first match.
   */
  public override suspend fun findByInternalId(store: PurchaseStore, internalId: PurchaseInternalId):
      QueuedPurchase? {
    // The two ? are filled in order: store first, then internal_id.
    val _sql: String = """
        |
        |        SELECT * FROM purchase_queue
        |        WHERE store = ? AND internal_id = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both arguments go through the same converters as the insert adapter, so they compare
        // equal to the stored text.
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseStore(store))
        _argIndex = 2
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromInternalId(internalId))
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internal_id")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfBillingVersion: Int = getColumnIndexOrThrow(_stmt, "billing_version")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPackageCode: Int = getColumnIndexOrThrow(_stmt, "package_code")
        val _columnIndexOfVerificationToken: Int = getColumnIndexOrThrow(_stmt, "verification_token")
        val _columnIndexOfStoreOperationId: Int = getColumnIndexOrThrow(_stmt, "store_operation_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedAt: Int = getColumnIndexOrThrow(_stmt, "purchased_at")
        val _columnIndexOfPriceMicros: Int = getColumnIndexOrThrow(_stmt, "price_micros")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCode: Int = getColumnIndexOrThrow(_stmt, "bc")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfAppmetricaDeviceId: Int = getColumnIndexOrThrow(_stmt, "appmetrica_device_id")
        val _columnIndexOfFirebaseAppInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "firebase_app_instance_id")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfTtclid: Int = getColumnIndexOrThrow(_stmt, "ttclid")
        val _columnIndexOfAdjustId: Int = getColumnIndexOrThrow(_stmt, "adjust_id")
        val _columnIndexOfVerificationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "verification_attempt_count")
        val _columnIndexOfFinalizationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "finalization_attempt_count")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "next_attempt_at")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "last_error")
        val _result: QueuedPurchase?
        if (_stmt.step()) {
          val _tmpInternalId: PurchaseInternalId
          _tmpInternalId = __purchaseQueueTypeConverters.toInternalId(_stmt.getText(_columnIndexOfInternalId))
          val _tmpStore: PurchaseStore
          _tmpStore = __purchaseQueueTypeConverters.toPurchaseStore(_stmt.getText(_columnIndexOfStore))
          val _tmpBillingVersion: BillingVersion?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBillingVersion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBillingVersion)
          }
          _tmpBillingVersion = __purchaseQueueTypeConverters.toBillingVersion(_tmp)
          val _tmpState: PurchaseState
          _tmpState = __purchaseQueueTypeConverters.toPurchaseState(_stmt.getText(_columnIndexOfState))
          val _tmpPackageCode: String?
          if (_stmt.isNull(_columnIndexOfPackageCode)) {
            _tmpPackageCode = null
          } else {
            _tmpPackageCode = _stmt.getText(_columnIndexOfPackageCode)
          }
          val _tmpVerificationToken: String?
          if (_stmt.isNull(_columnIndexOfVerificationToken)) {
            _tmpVerificationToken = null
          } else {
            _tmpVerificationToken = _stmt.getText(_columnIndexOfVerificationToken)
          }
          val _tmpStoreOperationId: String?
          if (_stmt.isNull(_columnIndexOfStoreOperationId)) {
            _tmpStoreOperationId = null
          } else {
            _tmpStoreOperationId = _stmt.getText(_columnIndexOfStoreOperationId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedAt: Long?
          if (_stmt.isNull(_columnIndexOfPurchasedAt)) {
            _tmpPurchasedAt = null
          } else {
            _tmpPurchasedAt = _stmt.getLong(_columnIndexOfPurchasedAt)
          }
          val _tmpPriceMicros: Long?
          if (_stmt.isNull(_columnIndexOfPriceMicros)) {
            _tmpPriceMicros = null
          } else {
            _tmpPriceMicros = _stmt.getLong(_columnIndexOfPriceMicros)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpBillingCode: Int
          _tmpBillingCode = _stmt.getLong(_columnIndexOfBillingCode).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          val _tmpAppmetricaDeviceId: String?
          if (_stmt.isNull(_columnIndexOfAppmetricaDeviceId)) {
            _tmpAppmetricaDeviceId = null
          } else {
            _tmpAppmetricaDeviceId = _stmt.getText(_columnIndexOfAppmetricaDeviceId)
          }
          val _tmpFirebaseAppInstanceId: String?
          if (_stmt.isNull(_columnIndexOfFirebaseAppInstanceId)) {
            _tmpFirebaseAppInstanceId = null
          } else {
            _tmpFirebaseAppInstanceId = _stmt.getText(_columnIndexOfFirebaseAppInstanceId)
          }
          val _tmpClientId: Int
          _tmpClientId = _stmt.getLong(_columnIndexOfClientId).toInt()
          val _tmpTtclid: String?
          if (_stmt.isNull(_columnIndexOfTtclid)) {
            _tmpTtclid = null
          } else {
            _tmpTtclid = _stmt.getText(_columnIndexOfTtclid)
          }
          val _tmpAdjustId: String?
          if (_stmt.isNull(_columnIndexOfAdjustId)) {
            _tmpAdjustId = null
          } else {
            _tmpAdjustId = _stmt.getText(_columnIndexOfAdjustId)
          }
          val _tmpVerificationAttemptCount: Int
          _tmpVerificationAttemptCount = _stmt.getLong(_columnIndexOfVerificationAttemptCount).toInt()
          val _tmpFinalizationAttemptCount: Int
          _tmpFinalizationAttemptCount = _stmt.getLong(_columnIndexOfFinalizationAttemptCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          _result = QueuedPurchase(_tmpInternalId,_tmpStore,_tmpBillingVersion,_tmpState,_tmpPackageCode,_tmpVerificationToken,_tmpStoreOperationId,_tmpProductId,_tmpCreatedAt,_tmpPurchasedAt,_tmpPriceMicros,_tmpCurrency,_tmpBillingCode,_tmpNickname,_tmpServerId,_tmpPlayerId,_tmpAppmetricaDeviceId,_tmpFirebaseAppInstanceId,_tmpClientId,_tmpTtclid,_tmpAdjustId,_tmpVerificationAttemptCount,_tmpFinalizationAttemptCount,_tmpNextAttemptAt,_tmpLastError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row in the table, whatever its store or state.
   */
  override suspend fun countPurchases(): Int {
    val _sql: String = "SELECT COUNT(*) FROM purchase_queue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) with no GROUP BY always yields one row, so step returns true and the 0 branch
        // is not reached. The Long count is narrowed with toInt.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A row whose verification_token is NULL never matches, because comparing NULL with the bound
   * text is never true. If several rows of this store share the token, LIMIT 1 with no ORDER BY
   * returns one of them, and which one is not fixed.
   */
  public override suspend fun findByVerificationToken(store: PurchaseStore, verificationToken: String):
      QueuedPurchase? {
    val _sql: String = """
        |
        |        SELECT * FROM purchase_queue
        |        WHERE store = ? AND verification_token = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseStore(store))
        _argIndex = 2
        // The token is bound exactly as given, with no converter.
        _stmt.bindText(_argIndex, verificationToken)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internal_id")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfBillingVersion: Int = getColumnIndexOrThrow(_stmt, "billing_version")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPackageCode: Int = getColumnIndexOrThrow(_stmt, "package_code")
        val _columnIndexOfVerificationToken: Int = getColumnIndexOrThrow(_stmt, "verification_token")
        val _columnIndexOfStoreOperationId: Int = getColumnIndexOrThrow(_stmt, "store_operation_id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfPurchasedAt: Int = getColumnIndexOrThrow(_stmt, "purchased_at")
        val _columnIndexOfPriceMicros: Int = getColumnIndexOrThrow(_stmt, "price_micros")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCode: Int = getColumnIndexOrThrow(_stmt, "bc")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfPlayerId: Int = getColumnIndexOrThrow(_stmt, "player_id")
        val _columnIndexOfAppmetricaDeviceId: Int = getColumnIndexOrThrow(_stmt, "appmetrica_device_id")
        val _columnIndexOfFirebaseAppInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "firebase_app_instance_id")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfTtclid: Int = getColumnIndexOrThrow(_stmt, "ttclid")
        val _columnIndexOfAdjustId: Int = getColumnIndexOrThrow(_stmt, "adjust_id")
        val _columnIndexOfVerificationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "verification_attempt_count")
        val _columnIndexOfFinalizationAttemptCount: Int = getColumnIndexOrThrow(_stmt,
            "finalization_attempt_count")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "next_attempt_at")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "last_error")
        val _result: QueuedPurchase?
        if (_stmt.step()) {
          val _tmpInternalId: PurchaseInternalId
          _tmpInternalId = __purchaseQueueTypeConverters.toInternalId(_stmt.getText(_columnIndexOfInternalId))
          val _tmpStore: PurchaseStore
          _tmpStore = __purchaseQueueTypeConverters.toPurchaseStore(_stmt.getText(_columnIndexOfStore))
          val _tmpBillingVersion: BillingVersion?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBillingVersion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBillingVersion)
          }
          _tmpBillingVersion = __purchaseQueueTypeConverters.toBillingVersion(_tmp)
          val _tmpState: PurchaseState
          _tmpState = __purchaseQueueTypeConverters.toPurchaseState(_stmt.getText(_columnIndexOfState))
          val _tmpPackageCode: String?
          if (_stmt.isNull(_columnIndexOfPackageCode)) {
            _tmpPackageCode = null
          } else {
            _tmpPackageCode = _stmt.getText(_columnIndexOfPackageCode)
          }
          val _tmpVerificationToken: String?
          if (_stmt.isNull(_columnIndexOfVerificationToken)) {
            _tmpVerificationToken = null
          } else {
            _tmpVerificationToken = _stmt.getText(_columnIndexOfVerificationToken)
          }
          val _tmpStoreOperationId: String?
          if (_stmt.isNull(_columnIndexOfStoreOperationId)) {
            _tmpStoreOperationId = null
          } else {
            _tmpStoreOperationId = _stmt.getText(_columnIndexOfStoreOperationId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpPurchasedAt: Long?
          if (_stmt.isNull(_columnIndexOfPurchasedAt)) {
            _tmpPurchasedAt = null
          } else {
            _tmpPurchasedAt = _stmt.getLong(_columnIndexOfPurchasedAt)
          }
          val _tmpPriceMicros: Long?
          if (_stmt.isNull(_columnIndexOfPriceMicros)) {
            _tmpPriceMicros = null
          } else {
            _tmpPriceMicros = _stmt.getLong(_columnIndexOfPriceMicros)
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpBillingCode: Int
          _tmpBillingCode = _stmt.getLong(_columnIndexOfBillingCode).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          val _tmpAppmetricaDeviceId: String?
          if (_stmt.isNull(_columnIndexOfAppmetricaDeviceId)) {
            _tmpAppmetricaDeviceId = null
          } else {
            _tmpAppmetricaDeviceId = _stmt.getText(_columnIndexOfAppmetricaDeviceId)
          }
          val _tmpFirebaseAppInstanceId: String?
          if (_stmt.isNull(_columnIndexOfFirebaseAppInstanceId)) {
            _tmpFirebaseAppInstanceId = null
          } else {
            _tmpFirebaseAppInstanceId = _stmt.getText(_columnIndexOfFirebaseAppInstanceId)
          }
          val _tmpClientId: Int
          _tmpClientId = _stmt.getLong(_columnIndexOfClientId).toInt()
          val _tmpTtclid: String?
          if (_stmt.isNull(_columnIndexOfTtclid)) {
            _tmpTtclid = null
          } else {
            _tmpTtclid = _stmt.getText(_columnIndexOfTtclid)
          }
          val _tmpAdjustId: String?
          if (_stmt.isNull(_columnIndexOfAdjustId)) {
            _tmpAdjustId = null
          } else {
            _tmpAdjustId = _stmt.getText(_columnIndexOfAdjustId)
          }
          val _tmpVerificationAttemptCount: Int
          _tmpVerificationAttemptCount = _stmt.getLong(_columnIndexOfVerificationAttemptCount).toInt()
          val _tmpFinalizationAttemptCount: Int
          _tmpFinalizationAttemptCount = _stmt.getLong(_columnIndexOfFinalizationAttemptCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          _result = QueuedPurchase(_tmpInternalId,_tmpStore,_tmpBillingVersion,_tmpState,_tmpPackageCode,_tmpVerificationToken,_tmpStoreOperationId,_tmpProductId,_tmpCreatedAt,_tmpPurchasedAt,_tmpPriceMicros,_tmpCurrency,_tmpBillingCode,_tmpNickname,_tmpServerId,_tmpPlayerId,_tmpAppmetricaDeviceId,_tmpFirebaseAppInstanceId,_tmpClientId,_tmpTtclid,_tmpAdjustId,_tmpVerificationAttemptCount,_tmpFinalizationAttemptCount,_tmpNextAttemptAt,_tmpLastError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row only while it is still in the given state. If another write has already moved
   * it, nothing is deleted and 0 is returned. Example: for a row in 'verified', a call with
   * 'verified' returns 1, and a second identical call returns 0.
   */
  public override suspend fun deleteIfInState(internalId: PurchaseInternalId, state: PurchaseState): Int {
    val _sql: String = """
        |
        |        DELETE FROM purchase_queue
        |        WHERE internal_id = ?
        |          AND state = ?
        |        
        """.trimMargin()
    // Runs on a writable connection inside a transaction, like the other writes in this DAO.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromInternalId(internalId))
        _argIndex = 2
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseState(state))
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // getTotalChangedRows reads the change count of the most recent statement on this
      // connection. Here that is the DELETE just stepped, so the read must stay right after it
      // within this block.
      val _result: Int = getTotalChangedRows(_connection)
      _result
    }
  }

  /**
   * Sets state to 'unresolved' and records lastError on every row whose id is in internalIds and
   * whose current state is in states. Rows in any other state are left unchanged. Returns the
   * number of rows changed.
   */
  public override suspend fun markUnresolved(
    internalIds: List<PurchaseInternalId>,
    states: List<PurchaseState>,
    lastError: String,
  ): Int {
    // The SQL is built per call because the number of placeholders depends on the sizes of the two
    // lists.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        UPDATE purchase_queue\n")
    _stringBuilder.append("        SET state = 'unresolved',\n")
    _stringBuilder.append("            last_error = ?\n")
    _stringBuilder.append("        WHERE internal_id IN (")
    // An empty internalIds or states list gives zero placeholders and an empty IN (), which SQLite
    // treats as matching nothing, so the call changes 0 rows.
    val _inputSize: Int = internalIds.size
    // appendPlaceholders writes n question marks separated by commas. With 2 ids and 3 states, the
    // clauses become IN (?,?) and IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("          AND state IN (")
    val _inputSize_1: Int = states.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter 1 is last_error, which comes before both IN lists because the SET clause
        // precedes the WHERE clause.
        _stmt.bindText(_argIndex, lastError)
        _argIndex = 2
        for (_item: PurchaseInternalId in internalIds) {
          _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromInternalId(_item))
          _argIndex++
        }
        // The index is set to 2 + the number of ids so the states start right after them. With 2
        // ids and 3 states, the states bind at positions 4, 5 and 6. The loop above already leaves
        // the index there; the reset keeps the states' positions tied to _inputSize.
        _argIndex = 2 + _inputSize
        for (_item_1: PurchaseState in states) {
          _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseState(_item_1))
          _argIndex++
        }
        // One step runs the whole UPDATE. It changes every matching row at once, inside the
        // transaction.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      val _result: Int = getTotalChangedRows(_connection)
      _result
    }
  }

  /**
   * Works as a compare-and-set. It moves a row from fromState to toState and writes the counters,
   * next_attempt_at and last_error only if the stored state is still fromState. Returns 1 when the
   * row moved, and 0 when the id is unknown or the state had already changed. Example: two workers
   * both read a row in 'ready_to_verify'; the first call changes 1 row, and the second matches
   * nothing and gets 0.
   */
  public override suspend fun transitionState(
    internalId: PurchaseInternalId,
    fromState: PurchaseState,
    toState: PurchaseState,
    verificationAttemptCount: Int,
    finalizationAttemptCount: Int,
    nextAttemptAt: Long?,
    lastError: String?,
  ): Int {
    // Only these five columns change. The store, product, tokens and other fields of the row are
    // left as they are.
    val _sql: String = """
        |
        |        UPDATE purchase_queue
        |        SET state = ?,
        |            verification_attempt_count = ?,
        |            finalization_attempt_count = ?,
        |            next_attempt_at = ?,
        |            last_error = ?
        |        WHERE internal_id = ?
        |          AND state = ?
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // toState is bound first because the SET clause comes before the WHERE clause, which holds
        // the id and fromState.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseState(toState))
        _argIndex = 2
        // The counters are written as given, not incremented in SQL. The caller supplies the new
        // value, for example the old count plus 1.
        _stmt.bindLong(_argIndex, verificationAttemptCount.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, finalizationAttemptCount.toLong())
        _argIndex = 4
        // Passing null clears next_attempt_at. A row left in a retry state with a NULL time
        // becomes due on the next due query.
        if (nextAttemptAt == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, nextAttemptAt)
        }
        _argIndex = 5
        // Passing null clears last_error; a text value replaces any earlier error.
        if (lastError == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lastError)
        }
        _argIndex = 6
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromInternalId(internalId))
        _argIndex = 7
        // fromState is the last parameter and feeds AND state = ?, separate from the toState bound
        // at position 1.
        _stmt.bindText(_argIndex, __purchaseQueueTypeConverters.fromPurchaseState(fromState))
        _stmt.step()
      } finally {
        _stmt.close()
      }
      val _result: Int = getTotalChangedRows(_connection)
      _result
    }
  }

  /**
   * Matches on verification_token alone, with no store filter. Every row in any store holding that
   * token gets the new id, and any existing store_operation_id is overwritten. Returns the count,
   * or 0 when no row has the token.
   */
  public override suspend fun updateStoreOperationId(verificationToken: String, storeOperationId: String): Int {
    val _sql: String = "UPDATE purchase_queue SET store_operation_id = ? WHERE verification_token = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storeOperationId)
        _argIndex = 2
        _stmt.bindText(_argIndex, verificationToken)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      val _result: Int = getTotalChangedRows(_connection)
      _result
    }
  }

  /**
   * Runs read-only with no transaction. The query and the reading of its result come from the
   * NextRetryTimeQuery object passed as the block, which receives the connection; the result may
   * be null.
   */
  public override suspend fun getOldestNextRetryAt(): Long? = performSuspending(__db, true, false,
      NextRetryTimeQuery())

  /**
   * Gives the parked Google rows of this product (unresolved, no billing version) the Donate2
   * package and makes them ready to verify again.
   */
  public override suspend fun requeueParkedPurchase(productId: String, packageCode: String): Int {
    // Example: for one productId, a Google row that is 'unresolved' with a NULL billing_version is
    // updated, and the call returns 1. A row that is 'unresolved' with a billing version already
    // set, or one from another store, is left alone. After the update, billing_version is no
    // longer NULL, so a repeat call changes 0 rows. The row is now in 'ready_to_verify', which
    // makes it due at once in the due queries whatever its next_attempt_at.
    val _sql: String = "UPDATE purchase_queue SET package_code = ?, billing_version = 'donate2', state = 'ready_to_verify', last_error = NULL WHERE store = 'google' AND product_id = ? AND state = 'unresolved' AND billing_version IS NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions follow the SQL: package_code in the SET clause first, then product_id in the
        // WHERE clause.
        _stmt.bindText(1, packageCode)
        _stmt.bindText(2, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // The number of rows this UPDATE changed is the lambda's last expression and becomes the
      // return value.
      getTotalChangedRows(_connection)
    }
  }

  public companion object
}
