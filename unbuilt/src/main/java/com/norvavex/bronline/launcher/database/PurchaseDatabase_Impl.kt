package com.norvavex.bronline.launcher.database

import androidx.room.k0_2
import androidx.room.m_2
import kotlin.reflect.KClass

internal class PurchaseDatabase_Impl : PurchaseDatabase() {
    /**
     * Built on first access and then reused, so every caller shares one DAO.
     */
    private val _purchaseQueueDao: Lazy<PurchaseDao> = lazy { PurchaseQueueDaoImpl(this) }
    public override fun purchaseQueueDao(): PurchaseDao = _purchaseQueueDao.value
    public override fun e(autoMigrationSpecs: LinkedHashMap<KClass<out Any>, Any>): List<Any> {
        // No auto migrations are declared, so this list is always empty.
        val autoMigrations = mutableListOf<Any>()
        return autoMigrations
    }
    public override fun f(): m_2 {
// purchase_queue is the only table listed, and both maps stay empty.
return m_2(this, mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(), "purchase_queue")    }
    public override fun g(): k0_2 {
        val _openDelegate = PurchaseDatabaseCallback(this)
        return _openDelegate
}
    public override fun o(): Set<KClass<out Any>> {
        return mutableSetOf<KClass<out Any>>()
}
    public override fun q(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> {
        val _map = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
        // The DAO needs no extra type converters.
        _map.put(PurchaseDao::class, emptyList())
        return _map
    }
}
