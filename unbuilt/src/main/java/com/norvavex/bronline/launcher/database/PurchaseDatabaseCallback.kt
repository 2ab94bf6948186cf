package com.norvavex.bronline.launcher.database

import androidx.room.j0_2
import k2.c_2
import lk.f_2
import q8.j
import w8.a_2

/**
 * The first hash is also written into room_master_table in a(), so the two copies must stay
 * identical.
 */
internal class PurchaseDatabaseCallback(private val db: PurchaseDatabase_Impl) : j0_2(9, "5a82b8efada1cd268fb9e004ff4ddc87", "b14873d81d0a174ed6fe9e654a3ab91a") {
    override fun a(_connection: a_2) {
        // internal_id is the primary key. The attempt counters, bc, nickname, server_id, player_id
        // and client_id are NOT NULL, so every insert must supply them.
        c_2.p(_connection, "CREATE TABLE IF NOT EXISTS `purchase_queue` (`internal_id` TEXT NOT NULL, `store` TEXT NOT NULL, `billing_version` TEXT, `state` TEXT NOT NULL, `package_code` TEXT, `verification_token` TEXT, `store_operation_id` TEXT, `product_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `purchased_at` INTEGER, `price_micros` INTEGER, `currency` TEXT, `bc` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `server_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `appmetrica_device_id` TEXT, `firebase_app_instance_id` TEXT, `client_id` INTEGER NOT NULL, `ttclid` TEXT, `adjust_id` TEXT, `verification_attempt_count` INTEGER NOT NULL, `finalization_attempt_count` INTEGER NOT NULL, `next_attempt_at` INTEGER, `last_error` TEXT, PRIMARY KEY(`internal_id`))")
        // SQLite treats NULLs as distinct in a unique index, so any number of rows may lack a
        // verification_token or store_operation_id. Only a repeated non-null value for the same
        // store is rejected, here and in the next index.
        c_2.p(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_queue_store_verification_token` ON `purchase_queue` (`store`, `verification_token`)")
        c_2.p(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_queue_store_operation_id` ON `purchase_queue` (`store`, `store_operation_id`)")
        // Leads with state and next_attempt_at, the two columns the retry-time query filters on.
        c_2.p(_connection, "CREATE INDEX IF NOT EXISTS `index_purchase_queue_state_next_attempt_created` ON `purchase_queue` (`state`, `next_attempt_at`, `created_at`)")
        c_2.p(_connection, "CREATE INDEX IF NOT EXISTS `index_purchase_queue_store_product_state` ON `purchase_queue` (`store`, `product_id`, `state`)")
        c_2.p(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id. The hash written here must
        // equal the first hash passed to the constructor, so change both together.
        c_2.p(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a82b8efada1cd268fb9e004ff4ddc87')")
    }
    override fun b(_connection: a_2) {
        // Drops the whole queue, so any pending purchases stored in it are lost.
        c_2.p(_connection, "DROP TABLE IF EXISTS `purchase_queue`")
}
    override fun f(_connection: a_2) {
    }
    override fun g(_connection: a_2) {
        this@PurchaseDatabaseCallback.db.A(_connection)
    }
    override fun h(_connection: a_2) {
    }
    override fun i(_connection: a_2) {
        f_2.a(_connection)
    }
    override fun j(_connection: a_2): j0_2.a_2 {
        // Each entry mirrors the CREATE TABLE statement above. The last argument is true exactly
        // for the NOT NULL columns, so a schema change must update both places.
        val _columnsPurchaseQueue = mutableMapOf<String, j.a_2>()
        _columnsPurchaseQueue.put("internal_id", j.a_2(1, 1, "internal_id", "TEXT", null, true))
        _columnsPurchaseQueue.put("store", j.a_2(0, 1, "store", "TEXT", null, true))
        _columnsPurchaseQueue.put("billing_version", j.a_2(0, 1, "billing_version", "TEXT", null, false))
        _columnsPurchaseQueue.put("state", j.a_2(0, 1, "state", "TEXT", null, true))
        _columnsPurchaseQueue.put("package_code", j.a_2(0, 1, "package_code", "TEXT", null, false))
        _columnsPurchaseQueue.put("verification_token", j.a_2(0, 1, "verification_token", "TEXT", null, false))
        _columnsPurchaseQueue.put("store_operation_id", j.a_2(0, 1, "store_operation_id", "TEXT", null, false))
        _columnsPurchaseQueue.put("product_id", j.a_2(0, 1, "product_id", "TEXT", null, true))
        _columnsPurchaseQueue.put("created_at", j.a_2(0, 1, "created_at", "INTEGER", null, true))
        _columnsPurchaseQueue.put("purchased_at", j.a_2(0, 1, "purchased_at", "INTEGER", null, false))
        _columnsPurchaseQueue.put("price_micros", j.a_2(0, 1, "price_micros", "INTEGER", null, false))
        _columnsPurchaseQueue.put("currency", j.a_2(0, 1, "currency", "TEXT", null, false))
        _columnsPurchaseQueue.put("bc", j.a_2(0, 1, "bc", "INTEGER", null, true))
        _columnsPurchaseQueue.put("nickname", j.a_2(0, 1, "nickname", "TEXT", null, true))
        _columnsPurchaseQueue.put("server_id", j.a_2(0, 1, "server_id", "INTEGER", null, true))
        _columnsPurchaseQueue.put("player_id", j.a_2(0, 1, "player_id", "INTEGER", null, true))
        _columnsPurchaseQueue.put("appmetrica_device_id", j.a_2(0, 1, "appmetrica_device_id", "TEXT", null, false))
        _columnsPurchaseQueue.put("firebase_app_instance_id", j.a_2(0, 1, "firebase_app_instance_id", "TEXT", null, false))
        _columnsPurchaseQueue.put("client_id", j.a_2(0, 1, "client_id", "INTEGER", null, true))
        _columnsPurchaseQueue.put("ttclid", j.a_2(0, 1, "ttclid", "TEXT", null, false))
        _columnsPurchaseQueue.put("adjust_id", j.a_2(0, 1, "adjust_id", "TEXT", null, false))
        _columnsPurchaseQueue.put("verification_attempt_count", j.a_2(0, 1, "verification_attempt_count", "INTEGER", null, true))
        _columnsPurchaseQueue.put("finalization_attempt_count", j.a_2(0, 1, "finalization_attempt_count", "INTEGER", null, true))
        _columnsPurchaseQueue.put("next_attempt_at", j.a_2(0, 1, "next_attempt_at", "INTEGER", null, false))
        _columnsPurchaseQueue.put("last_error", j.a_2(0, 1, "last_error", "TEXT", null, false))
        // Index names, uniqueness flags and column order must match the CREATE INDEX statements in
        // a().
        val _indicesPurchaseQueue = mutableSetOf<j.d_2>()
        _indicesPurchaseQueue.add(j.d_2("index_purchase_queue_store_verification_token", true, listOf("store", "verification_token"), listOf("ASC", "ASC")))
        _indicesPurchaseQueue.add(j.d_2("index_purchase_queue_store_operation_id", true, listOf("store", "store_operation_id"), listOf("ASC", "ASC")))
        _indicesPurchaseQueue.add(j.d_2("index_purchase_queue_state_next_attempt_created", false, listOf("state", "next_attempt_at", "created_at"), listOf("ASC", "ASC", "ASC")))
        _indicesPurchaseQueue.add(j.d_2("index_purchase_queue_store_product_state", false, listOf("store", "product_id", "state"), listOf("ASC", "ASC", "ASC")))
        val _infoPurchaseQueue = j("purchase_queue", _columnsPurchaseQueue, mutableSetOf(), _indicesPurchaseQueue)
        val _existingPurchaseQueue = j.b_2.a(_connection, "purchase_queue")
        // Any difference in columns or indexes gives a failed result that carries both the
        // expected and the found description.
        if (!_infoPurchaseQueue.equals(_existingPurchaseQueue)) {
            return j0_2.a_2(false, "purchase_queue(com.norvavex.bronline.game.core.utils.payment.model.QueuedPurchase).\n Expected:\n" + _infoPurchaseQueue + "\n" +
                    " Found:\n" + _existingPurchaseQueue)
        }
        return j0_2.a_2(true, null)
    }
}
