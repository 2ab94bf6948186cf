/*
 * Checks that PurchaseDatabase keeps its purchase queue across a close and a reopen, and that a
 * retried purchase is returned only once its retry time has come. Both opens go through
 * PurchaseDatabaseProvider with the same test context, so the second database sees what the first
 * wrote.
 */
package com.norvavex.bronline.launcher.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase
import com.norvavex.bronline.launcher.di.DatabaseModule
import com.norvavex.bronline.launcher.di.PurchaseDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun open(): PurchaseDatabase = PurchaseDatabaseProvider.create(DatabaseModule()) { context }.get()

    private fun purchase(id: String, state: PurchaseState) = QueuedPurchase(
        PurchaseInternalId(id), PurchaseStore.GOOGLE, BillingVersion.DONATE2, state, "pack_1", "token-$id", null,
        "coins_100", 100L, null, 990_000L, "RUB", 0, "Nick_Name", 1, 7, null, null, 1, null, null
    )

    @Test
    fun queueSurvivesReopenAndRetryWaitsForNextAttempt() = runBlocking {
        val db = open()
        val dao = db.purchaseQueueDao()
        dao.insertOrder(purchase("a", PurchaseState.READY_TO_VERIFY))
        // A second insert for id "a" is ignored and returns -1, so the row keeps its first state.
        assertEquals(-1L, dao.insertOrder(purchase("a", PurchaseState.VERIFIED)))
        // The move from READY_TO_VERIFY changes one row and stores a next retry time of 500 with
        // the error text. The second call expects the old state, which no longer matches, so 0
        // rows change.
        assertEquals(1, dao.transitionState(PurchaseInternalId("a"), PurchaseState.READY_TO_VERIFY,
            PurchaseState.VERIFICATION_RETRY, 1, 0, 500L, "code=503"))
        assertEquals(0, dao.transitionState(PurchaseInternalId("a"), PurchaseState.READY_TO_VERIFY,
            PurchaseState.VERIFIED, 0, 0, null, null))
        db.close()

        val db2 = open()
        val reopened = db2.purchaseQueueDao()
        // Time 499 is before the stored retry time, so nothing is due yet; at 500 the purchase is
        // due.
        assertNull(reopened.findNextDuePurchase(499L))
        assertEquals(500L, reopened.getOldestNextRetryAt())
        val due = reopened.findNextDuePurchase(500L)!!
        assertEquals(PurchaseState.VERIFICATION_RETRY, due.state)
        assertEquals("code=503", due.lastError)
        assertEquals(990_000L, due.priceMicros)
        db2.close()
    }
}
