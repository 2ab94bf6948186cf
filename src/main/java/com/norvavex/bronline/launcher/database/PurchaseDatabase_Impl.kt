/*
 * Concrete Room database for the purchase queue: it supplies the DAO, the open delegate that
 * creates and validates the schema, and an invalidation tracker over purchase_queue. It declares
 * no auto-migrations, no auto-migration specs and no type converters, and clearing deletes only
 * purchase_queue.
 */
package com.norvavex.bronline.launcher.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

internal class PurchaseDatabase_Impl : PurchaseDatabase() {
    /**
     * Created on first request and reused afterwards, so callers share one DAO instance per
     * database.
     */
    private val _purchaseQueueDao: Lazy<PurchaseQueueDao> = lazy { PurchaseQueueDaoImpl(this) }
    public override fun purchaseQueueDao(): PurchaseQueueDao = _purchaseQueueDao.value
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations = mutableListOf<Migration>()
        return autoMigrations
    }
    public override fun createInvalidationTracker(): InvalidationTracker {
// Empty maps mean no shadow tables and no views; purchase_queue is the only table watched for
// changes.
return InvalidationTracker(this, mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(), "purchase_queue")    }
    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // A new delegate each call, bound to this database so its onOpen can start the tracker.
        val _openDelegate = PurchaseDatabaseCallback(this)
        return _openDelegate
}
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf<KClass<out AutoMigrationSpec>>()
}
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // The DAO needs no extra type converters.
        _map.put(PurchaseQueueDao::class, emptyList())
        return _map
    }
    // The open delegate is a separate class here, so it reaches the protected call through this.
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
    public override fun clearAllTables() {
        super.performClear(false, "purchase_queue")
    }
}
