/*
 * Builds the Room PurchaseDatabase stored under the name BillingPurchases, using the Context from
 * the injected provider. Each get() runs the builder again, so every call produces a new database
 * object.
 */
package com.norvavex.bronline.launcher.di

import android.content.Context
import com.norvavex.bronline.launcher.database.PurchaseDatabase

class PurchaseDatabaseProvider private constructor(
    private val module: DatabaseModule,
    private val contextProvider: dagger.internal.Provider<Context>,
) : dagger.internal.Factory<PurchaseDatabase> {

    override fun get(): PurchaseDatabase {
        val context = contextProvider.get()
        val builder = androidx.room.Room.databaseBuilder(context, PurchaseDatabase::class.java, "BillingPurchases")
        // With true, Room drops all tables and recreates them when a schema version change has no
        // migration, so stored rows are lost instead of opening failing with an exception.
        builder.fallbackToDestructiveMigration(true)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun create(
            module: DatabaseModule,
            contextProvider: dagger.internal.Provider<Context>,
        ): PurchaseDatabaseProvider = PurchaseDatabaseProvider(module, contextProvider)
    }
}
