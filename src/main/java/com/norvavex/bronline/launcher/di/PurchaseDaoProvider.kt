/*
 * Supplies PurchaseQueueDao for injection by asking the injected PurchaseDatabase provider for a
 * database on each get() and returning its purchaseQueueDao(). This class keeps no database or DAO
 * of its own, so whether consumers share one database depends entirely on the provider passed to
 * create.
 */
package com.norvavex.bronline.launcher.di

import com.norvavex.bronline.launcher.database.PurchaseQueueDao
import com.norvavex.bronline.launcher.database.PurchaseDatabase

/**
 * A null DAO fails fast with NullPointerException because this binding promises a non-null
 * PurchaseQueueDao to every consumer.
 */
class PurchaseDaoProvider private constructor(
    private val module: DatabaseModule,
    private val databaseProvider: dagger.internal.Provider<PurchaseDatabase>,
) : dagger.internal.Factory<PurchaseQueueDao> {

    override fun get(): PurchaseQueueDao {
        val database = databaseProvider.get()
        // The elvis operator turns a null DAO into the thrown exception, so get() never returns
        // null.
        return database.purchaseQueueDao()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            module: DatabaseModule,
            databaseProvider: dagger.internal.Provider<PurchaseDatabase>,
        ): PurchaseDaoProvider = PurchaseDaoProvider(module, databaseProvider)
    }
}
