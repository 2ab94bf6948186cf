/*
 * Creates, drops and checks the purchase_queue schema for Room when the purchase database opens.
 * On a fresh database createAllTables builds the table, its four indexes and the master table
 * holding the identity hash. onValidateSchema then compares the expected table description with
 * what SQLite reports and rejects any mismatch. Before migrations FTS sync triggers are dropped,
 * and each open hands the connection to the database so its invalidation tracker can watch
 * purchase_queue.
 */
package com.norvavex.bronline.launcher.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Schema version 9 plus two hashes; the first must equal the identity hash written into
 * room_master_table below, since Room checks the stored hash on open.
 */
internal class PurchaseDatabaseCallback(private val db: PurchaseDatabase_Impl) : RoomOpenDelegate(9, "5a82b8efada1cd268fb9e004ff4ddc87", "b137f3dc7e046ae1f9351ba99257baff") {
    override fun createAllTables(_connection: SQLiteConnection) {
        // internal_id is the TEXT primary key; the NOT NULL columns here must match the required
        // flags in the validation below, so both lists change together.
        _connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase_queue` (`internal_id` TEXT NOT NULL, `store` TEXT NOT NULL, `billing_version` TEXT, `state` TEXT NOT NULL, `package_code` TEXT, `verification_token` TEXT, `store_operation_id` TEXT, `product_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `purchased_at` INTEGER, `price_micros` INTEGER, `currency` TEXT, `bc` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `server_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `appmetrica_device_id` TEXT, `firebase_app_instance_id` TEXT, `client_id` INTEGER NOT NULL, `ttclid` TEXT, `adjust_id` TEXT, `verification_attempt_count` INTEGER NOT NULL, `finalization_attempt_count` INTEGER NOT NULL, `next_attempt_at` INTEGER, `last_error` TEXT, PRIMARY KEY(`internal_id`))")
        // Unique per store, so one verification token cannot be queued twice for the same store;
        // SQLite treats NULLs as distinct, so rows with no token do not collide.
        _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_queue_store_verification_token` ON `purchase_queue` (`store`, `verification_token`)")
        _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_queue_store_operation_id` ON `purchase_queue` (`store`, `store_operation_id`)")
        // Ordered as state, next_attempt_at, created_at to serve lookups that filter by state and
        // then range over retry time, such as the minimum retry query.
        _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_queue_state_next_attempt_created` ON `purchase_queue` (`state`, `next_attempt_at`, `created_at`)")
        _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_purchase_queue_store_product_state` ON `purchase_queue` (`store`, `product_id`, `state`)")
        // Room's bookkeeping table; the row with id 42 stores the identity hash that must match
        // the constructor's first hash.
        _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a82b8efada1cd268fb9e004ff4ddc87')")
    }
    /**
     * Drops only purchase_queue; its indexes go with it, while room_master_table stays.
     */
    override fun dropAllTables(_connection: SQLiteConnection) {
        _connection.execSQL("DROP TABLE IF EXISTS `purchase_queue`")
}
    /**
     * No extra work on first creation.
     */
    override fun onCreate(_connection: SQLiteConnection) {
    }
    /**
     * Starts the invalidation tracker on this connection each time the database opens.
     */
    override fun onOpen(_connection: SQLiteConnection) {
        this@PurchaseDatabaseCallback.db.initInvalidationTracker(_connection)
    }
    override fun onPostMigrate(_connection: SQLiteConnection) {
    }
    /**
     * Clears any FTS sync triggers before a migration runs; this schema has no FTS table, so
     * normally there are none.
     */
    override fun onPreMigrate(_connection: SQLiteConnection) {
        dropFtsSyncTriggers(_connection)
    }
    /**
     * Builds the expected description of purchase_queue and compares it with the one read from the
     * live connection.
     */
    override fun onValidateSchema(_connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPurchaseQueue = mutableMapOf<String, TableInfo.Column>()
        // Arguments are name, type, NOT NULL flag, primary-key position and default; internal_id
        // is position 1, every other column 0, meaning outside the key.
        _columnsPurchaseQueue.put("internal_id", TableInfo.Column("internal_id", "TEXT", true, 1, null, 1))
        _columnsPurchaseQueue.put("store", TableInfo.Column("store", "TEXT", true, 0, null, 1))
        _columnsPurchaseQueue.put("billing_version", TableInfo.Column("billing_version", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsPurchaseQueue.put("package_code", TableInfo.Column("package_code", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("verification_token", TableInfo.Column("verification_token", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("store_operation_id", TableInfo.Column("store_operation_id", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, 1))
        _columnsPurchaseQueue.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("purchased_at", TableInfo.Column("purchased_at", "INTEGER", false, 0, null, 1))
        _columnsPurchaseQueue.put("price_micros", TableInfo.Column("price_micros", "INTEGER", false, 0, null, 1))
        _columnsPurchaseQueue.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("bc", TableInfo.Column("bc", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
        _columnsPurchaseQueue.put("server_id", TableInfo.Column("server_id", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("player_id", TableInfo.Column("player_id", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("appmetrica_device_id", TableInfo.Column("appmetrica_device_id", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("firebase_app_instance_id", TableInfo.Column("firebase_app_instance_id", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("client_id", TableInfo.Column("client_id", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("ttclid", TableInfo.Column("ttclid", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("adjust_id", TableInfo.Column("adjust_id", "TEXT", false, 0, null, 1))
        _columnsPurchaseQueue.put("verification_attempt_count", TableInfo.Column("verification_attempt_count", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("finalization_attempt_count", TableInfo.Column("finalization_attempt_count", "INTEGER", true, 0, null, 1))
        _columnsPurchaseQueue.put("next_attempt_at", TableInfo.Column("next_attempt_at", "INTEGER", false, 0, null, 1))
        _columnsPurchaseQueue.put("last_error", TableInfo.Column("last_error", "TEXT", false, 0, null, 1))
        val _indicesPurchaseQueue = mutableSetOf<TableInfo.Index>()
        // Each index lists its unique flag, columns and sort orders, which must match the CREATE
        // INDEX statements above or validation fails.
        _indicesPurchaseQueue.add(TableInfo.Index("index_purchase_queue_store_verification_token", true, listOf("store", "verification_token"), listOf("ASC", "ASC")))
        _indicesPurchaseQueue.add(TableInfo.Index("index_purchase_queue_store_operation_id", true, listOf("store", "store_operation_id"), listOf("ASC", "ASC")))
        _indicesPurchaseQueue.add(TableInfo.Index("index_purchase_queue_state_next_attempt_created", false, listOf("state", "next_attempt_at", "created_at"), listOf("ASC", "ASC", "ASC")))
        _indicesPurchaseQueue.add(TableInfo.Index("index_purchase_queue_store_product_state", false, listOf("store", "product_id", "state"), listOf("ASC", "ASC", "ASC")))
        // No foreign keys are expected, so any foreign key on the table causes a mismatch.
        val _infoPurchaseQueue = TableInfo("purchase_queue", _columnsPurchaseQueue, mutableSetOf(), _indicesPurchaseQueue)
        val _existingPurchaseQueue = TableInfo.read(_connection, "purchase_queue")
        // On mismatch the result carries both descriptions and the entity class name, so the
        // failure shows what differs.
        if (!_infoPurchaseQueue.equals(_existingPurchaseQueue)) {
            return RoomOpenDelegate.ValidationResult(false, "purchase_queue(com.norvavex.bronline.game.core.utils.payment.model.QueuedPurchase).\n Expected:\n" + _infoPurchaseQueue + "\n" +
                    " Found:\n" + _existingPurchaseQueue)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
