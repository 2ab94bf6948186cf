package com.norvavex.bronline.launcher.di

import com.norvavex.bronline.launcher.database.PurchaseDao
import com.norvavex.bronline.launcher.database.PurchaseDatabase

/**
 * A null DAO fails fast with NullPointerException because this binding promises a non-null
 * PurchaseDao to every consumer.
 */
class PurchaseDaoProvider private constructor(
    private val module: DatabaseModule,
    private val databaseProvider: dagger.internal.Provider<PurchaseDatabase>,
) : dagger.internal.Factory<PurchaseDao> {

    override fun get(): PurchaseDao {
        val database = databaseProvider.get()
        return database.purchaseDao()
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
