/*
 * Runs the Google purchase path against a local Donate2 server object and PlayStoreStandIn. An
 * order is stored awaiting the store, and a store receipt moves it on to verification. The server
 * credits the package, and the manager sends a billing event through JNILib and consumes the
 * product. Tests build the queue and a BillingClientWrapper over it, then the manager over both,
 * and call connect() before start(). JNILib.sent, PlayStoreStandIn and
 * LauncherConfig2.donate2ApiUrl are static, so setUp resets them before each test opens the
 * database.
 */
package com.norvavex.bronline.game.core.utils.payment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.purchase.BillingVersion
import app.billing.purchase.PurchaseInternalId
import app.billing.purchase.PurchaseState
import app.billing.purchase.PurchaseStore
import app.billing.purchase.QueuedPurchase
import app.billing.purchase.StorePurchaseReceipt
import app.preferences.SharedPreferencesStore
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.AnalyticEngineComposite
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.analytics.di.AnalyticsKeyProvider
import com.norvavex.bronline.billing.PlayStoreStandIn
import com.norvavex.bronline.donate2.Donate2ServerStandIn
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.launcher.database.PurchaseDatabase
import com.norvavex.bronline.launcher.di.DatabaseModule
import com.norvavex.bronline.launcher.di.LauncherDiStabilityMarkerA
import com.norvavex.bronline.launcher.di.ModuleProvider
import com.norvavex.bronline.launcher.di.PurchaseDaoProvider
import com.norvavex.bronline.launcher.di.PurchaseDatabaseProvider
import com.norvavex.bronline.launcher.LauncherConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorePurchaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The server knows one package, pack_100, tied to product coins_100 and the number 100;
     * creditedPackages records each package it credits.
     */
    private val server = Donate2ServerStandIn(mapOf("pack_100" to ("coins_100" to 100)))
    /**
     * A var, because the restart test closes it and opens a new object over the same database.
     */
    private lateinit var db: PurchaseDatabase

    @Before
    fun setUp() {
        // The property and the API URL are set before the database, queue and manager exist,
        // because every test builds those after setUp.
        System.setProperty("billing.store", "standin")
        PlayStoreStandIn.reset()
        // JNILib.sent collects messages across tests; clearing it keeps donate2Events limited to
        // what this test causes.
        JNILib.sent.clear()
        LauncherConfig2.donate2ApiUrl = server.url
        db = PurchaseDatabaseProvider.create(DatabaseModule()) { app }.get()
    }

    @After
    fun tearDown() {
        // The unreachable-server test has already closed the server by the time this runs.
        db.close()
        server.close()
    }

    /**
     * One preferences store is shared by the analytics objects built in queue() and in manager().
     */
    private val preferences = SharedPreferencesStore(app)

    /** The queue as the graph's factories build it. */
    private fun queue() = PurchaseModuleFactory.create(
        { app }, { db }, PurchaseDaoProvider.create(DatabaseModule()) { db },
        { AnalyticEngineYandexAppMetrica(app, preferences, AnalyticsKeyProvider.getInstance().get() as String, TtclidStorageProvider(preferences)) },
        { AnalyticsFirebaseIdsProvider(app) }, { TtclidStorageProvider(preferences) }, { AdjustEngine(app, preferences, emptySet()) }
    ).get() as PurchaseQueue

    /**
     * Builds the manager over the given queue and connection, on Dispatchers.IO; it does nothing
     * until start() is called, or until verifyPurchase is called directly.
     */
    private fun manager(queue: PurchaseQueue, store: PurchaseConnection) = PurchaseManagerFactory.create(
        { queue }, PreferencesAnalyticsFactory.create({ preferences }, { AnalyticEngineComposite(emptyMap()) }), { store },
        { Dispatchers.IO }, ModuleProvider.create(LauncherDiStabilityMarkerA())
    ).get() as PurchaseManager

    /** The Donate2 order the program keeps before the store sells it (as a purchase start would). */
    private fun intent(orderId: String) = QueuedPurchase(
        PurchaseInternalId(orderId), PurchaseStore.GOOGLE, BillingVersion.DONATE2, PurchaseState.AWAITING_STORE,
        "pack_100", null, null, "coins_100", 1L, null, 990_000L, "RUB", 100, "Nick_Name", 1, 7, null, null, 1, null, null
    )

    /**
     * Polls the check every 50 ms on the calling thread and fails with the given text once 15
     * seconds of wall time have passed.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    /**
     * The list's lock is held while it is filtered, because the manager's IO coroutines may add to
     * it meanwhile; only messages whose first item is 127 are kept, each mapped to its "billing"
     * object.
     */
    private fun donate2Events() = synchronized(JNILib.sent) { JNILib.sent.filter { it.first == 127 } }
        .map { it.second.getJSONObject("billing") }

    /**
     * The order is stored before the queue exists, so the receipt bought for GPA.1 finds it.
     * Success means an empty queue, pack_100 credited once, the token no longer owned, and exactly
     * one billing event.
     */
    @Test
    fun boughtItemIsQueuedVerifiedReportedToEngineAndConsumed() = runBlocking {
        val dao = db.purchaseQueueDao()
        dao.insertOrder(intent("GPA.1"))
        val queue = queue()
        val store = BillingClientWrapper(app, queue)
        val manager = manager(queue, store)
        store.connect()
        manager.start()

        val token = PlayStoreStandIn.buy("coins_100", "GPA.1")

        waitFor("the purchase to be finished") { runBlocking { dao.countPurchases() } == 0 }
        assertEquals(listOf("pack_100"), server.creditedPackages)
        assertNull(PlayStoreStandIn.ownedProduct(token))
        val event = donate2Events().single()
        assertEquals("google", event.getString("platform"))
        assertEquals("purchase_success", event.getJSONObject("donate2").getString("event"))
    }

    @Test
    fun unpaidPurchaseStaysUnpaid() = runBlocking {
        val dao = db.purchaseQueueDao()
        dao.insertOrder(intent("GPA.2"))
        val queue = queue()
        val store = BillingClientWrapper(app, queue)
        val manager = manager(queue, store)
        store.connect()
        manager.start()

        // Nothing bought: the order keeps waiting on the store.
        Thread.sleep(300)
        // The manager runs for 300 ms with no purchase, and the order must still be waiting on the
        // store.
        assertEquals(PurchaseState.AWAITING_STORE, dao.findByInternalId(PurchaseStore.GOOGLE, PurchaseInternalId("GPA.2"))!!.state)

        // A receipt the store never sold is refused by the server and rejected.
        queue.processPurchaseRecord(StorePurchaseReceipt(PurchaseStore.GOOGLE, "coins_100", "forged-token", orderId = "GPA.2"))
        // The refused receipt's internal id is expected to show up in the manager's
        // verificationFailures flow.
        waitFor("the forged receipt to be refused") { PurchaseInternalId("GPA.2") in manager.verificationFailures.value }
        assertEquals(PurchaseState.REJECTED, dao.findByInternalId(PurchaseStore.GOOGLE, PurchaseInternalId("GPA.2"))!!.state)
        assertTrue(server.creditedPackages.isEmpty())
        assertTrue(donate2Events().isEmpty())
    }

    /**
     * The purchase is committed directly as READY_TO_VERIFY with a token, bypassing the store. The
     * server is then closed so that verification cannot reach it.
     */
    @Test
    fun unreachableServerLeavesPurchaseForRetryAtNextAttempt() = runBlocking {
        val dao = db.purchaseQueueDao()
        val queue = queue()
        val manager = manager(queue, BillingClientWrapper(app, queue))
        queue.commitPurchase(intent("GPA.3").copy(state = PurchaseState.READY_TO_VERIFY, verificationToken = "t-3"))
        server.close()

        // Called directly with an explicit time of 1000, in place of start(), so the retry time
        // can be checked exactly.
        manager.verifyPurchase(dao.findNextDuePurchase(1000L)!!, 1000L)

        val retry = dao.findByInternalId(PurchaseStore.GOOGLE, PurchaseInternalId("GPA.3"))!!
        assertEquals(PurchaseState.VERIFICATION_RETRY, retry.state)
        assertEquals(1, retry.verificationAttemptCount)
        // After the first failed attempt at 1000, the next attempt is due at 1000 + 30 = 1030.
        // Asking at 1029 finds nothing due, and the oldest retry time is reported as 1030.
        assertEquals(1030L, retry.nextAttemptAt)
        assertNull(dao.findNextDuePurchase(1029L))
        assertEquals(1030L, queue.getOldestNextRetryAt())
        assertTrue(donate2Events().isEmpty())
    }

    @Test
    fun queueSurvivesRestartAndIsVerifiedAfterIt() = runBlocking {
        db.purchaseQueueDao().insertOrder(intent("GPA.4"))
        queue().processPurchaseRecord(StorePurchaseReceipt(PurchaseStore.GOOGLE, "coins_100",
            PlayStoreStandIn.buy("coins_100", "GPA.4"), orderId = "GPA.4"))
        // Closing ends this database object while its file stays, standing in for an app stop.
        db.close()

        // The app starts again: a new database object over the same file, and a new queue and manager.
        db = PurchaseDatabaseProvider.create(DatabaseModule()) { app }.get()
        // No new store purchase happens after restart; the receipt kept before closing is expected
        // to be verified and finished by start() alone.
        val queue = queue()
        val store = BillingClientWrapper(app, queue)
        manager(queue, store).start()
        waitFor("the kept purchase to be finished") { runBlocking { db.purchaseQueueDao().countPurchases() } == 0 }
        assertEquals(listOf("pack_100"), server.creditedPackages)
        assertEquals("purchase_success", donate2Events().single().getJSONObject("donate2").getString("event"))
    }
}
