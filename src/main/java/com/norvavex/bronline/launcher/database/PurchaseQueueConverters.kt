/*
 * Maps billing types to and from the strings stored in purchase_queue columns. Unknown text
 * decodes differently per type: billing version becomes null, state falls back, store throws.
 */
package com.norvavex.bronline.launcher.database

import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore

object PurchaseQueueConverters {
    @JvmStatic
    fun fromInternalId(value: PurchaseInternalId): String = value.value

    @JvmStatic
    fun toInternalId(value: String): PurchaseInternalId = PurchaseInternalId(value)

    @JvmStatic
    fun fromBillingVersion(value: BillingVersion?): String? = value?.value

    @JvmStatic
    fun fromPurchaseState(value: PurchaseState): String {
        return value.value
    }

    @JvmStatic
    fun fromPurchaseStore(value: PurchaseStore): String {
        // Stores apiName, not the enum name; toPurchaseStore matches on apiName too, so a round
        // trip returns the same entry.
        return value.apiName
    }

    @JvmStatic
    fun toBillingVersion(value: String?): BillingVersion? {
        // A null column and unrecognised text both yield null.
        return BillingVersion.entries.firstOrNull { it.value == value }
    }

    // Unknown states fall back to UNRESOLVED instead of failing.
    @JvmStatic
    fun toPurchaseState(value: String): PurchaseState {
        return PurchaseState.entries.firstOrNull { it.value == value } ?: PurchaseState.UNRESOLVED
    }

    @JvmStatic
    fun toPurchaseStore(value: String): PurchaseStore {
        // Reading an unknown store raises IllegalArgumentException.
        return PurchaseStore.entries.firstOrNull { it.apiName == value }
            ?: throw IllegalArgumentException("Unknown purchase store: $value")
    }
}
