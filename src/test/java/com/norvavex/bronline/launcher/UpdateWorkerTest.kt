/*
 * Checks that beginning an update session through BackgroundSessionGate posts a progress
 * notification built from UpdateState's snapshot, and that ending the session removes it. The
 * snapshot is set before the session begins. It is reset to its default at the end, since it is a
 * shared static value.
 */
package com.norvavex.bronline.launcher

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.update2.BackgroundSessionGate
import app.update2.ProgressUnit
import app.update2.SessionKind
import app.update2.UpdateFlowSnapshot
import app.update2.UpdateStage
import app.update2.UpdateState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UpdateWorkerTest {
    @Test
    fun updateSessionIsHeldWithAProgressNotificationUntilItEnds() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Robolectric runs no androidx.startup provider: WorkManager starts here as that provider
        // would.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        UpdateState.snapshot.value = UpdateFlowSnapshot(
            stage = UpdateStage.DOWNLOAD, unit = ProgressUnit.BYTES, percent = 50f,
            sessionBytes = 1024L * 1024, countBytes = 2L * 1024 * 1024,
        )
        // begin runs on its own thread while this thread idles the main looper and polls for
        // notification 89374, up to 500 times, 10 ms apart.
        val begun = thread { BackgroundSessionGate.begin(SessionKind.UPDATE.ordinal, 7L) }
        var text: CharSequence? = null
        repeat(500) {
            if (text == null) {
                shadowOf(Looper.getMainLooper()).idle()
                text = notifications.getNotification(89374)?.extras?.getCharSequence("android.text")
                Thread.sleep(10)
            }
        }
        begun.join()
        // The snapshot is at 50 percent: 1048576 session bytes of 2097152 count bytes gives
        // "Loaded 1.0 of 2.0 MB".
        assertEquals("Loaded 1.0 of 2.0 MB", text.toString())

        BackgroundSessionGate.end(SessionKind.UPDATE.ordinal, 7L)
        // Polls up to 200 times, 10 ms apart, for the notification to be removed.
        repeat(200) {
            if (notifications.getNotification(89374) != null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertNull(notifications.getNotification(89374))
        UpdateState.snapshot.value = UpdateFlowSnapshot()
    }
}
