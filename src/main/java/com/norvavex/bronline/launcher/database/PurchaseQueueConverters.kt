package com.norvavex.bronline.launcher.database

import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore

object PurchaseQueueConverters {
    @JvmStatic
    fun resolveStateByValue(value: PurchaseState): String {
        return value.value
    }

    @JvmStatic
    fun resolveStoreByValue(value: PurchaseStore): String {
        return value.apiName
    }

    @JvmStatic
    fun getEntries(value: String?): BillingVersion? {
        // Null or unrecognised text maps to null instead of failing.
        return BillingVersion.entries.firstOrNull { it.value == value }
    }

    // Unknown states fall back to UNRESOLVED instead of failing.
    @JvmStatic
    fun findEntryByValue(value: String): PurchaseState {
        return PurchaseState.entries.firstOrNull { it.value == value } ?: PurchaseState.UNRESOLVED
    }

    @JvmStatic
    fun resolveStoreByApiName(value: String): PurchaseStore {
        // Unlike state, an unrecognised store name is not tolerated: this throws
        // IllegalArgumentException.
        return PurchaseStore.entries.firstOrNull { it.apiName == value }
            ?: throw IllegalArgumentException("Unknown purchase store: $value")
    }
}
