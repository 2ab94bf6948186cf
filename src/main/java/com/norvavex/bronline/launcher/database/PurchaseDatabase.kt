/*
 * Room database exposing the one DAO for the purchase queue.
 */
package com.norvavex.bronline.launcher.database

import androidx.room.RoomDatabase

abstract class PurchaseDatabase : RoomDatabase() {
    abstract fun purchaseQueueDao(): PurchaseQueueDao
}
