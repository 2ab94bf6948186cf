package com.norvavex.bronline.launcher.database

import androidx.room.e0_2

/**
 * PurchaseDatabase_Impl supplies the concrete DAO, created lazily on first call.
 */
abstract class PurchaseDatabase : e0_2() {
    abstract fun purchaseQueueDao(): PurchaseDao
}
