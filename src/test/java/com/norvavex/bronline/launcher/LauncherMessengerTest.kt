/*
 * Checks launcher messages that travel both ways on channel 84. The engine helper pushes JSON
 * through JNIJSONTransport and idles the main looper so the handlers run. One test sends an update
 * request and an app-config request and answers each from the engine side. The other has the
 * engine ask for the log and expects a share chooser for a file holding only the updateManager
 * lines of log-br.txt.
 */
package com.norvavex.bronline.launcher

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LauncherMessengerTest {

    private fun engine(json: String) {
        JNIJSONTransport.receiveJson(84, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialogAnswerAndAppConfigResultComeBackOnChannel84() {
        Robolectric.buildActivity(JNIActivity::class.java).setup()
        JNILib.sent.clear()

        var accepted: Boolean? = null
        // The callback is held until the reply arrives; the request goes out as one channel 84
        // message with "t" set to 8.
        LauncherMessenger.requestLauncherUpdate { accepted = it }
        assertEquals(8, JNILib.sent.single { it.first == 84 }.second.getInt("t"))
        // The reply with the same "t" and "r":1 runs the callback with true.
        engine("""{"t":8,"r":1}""")
        assertEquals(true, accepted)

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val result = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { LauncherMessenger.requestAppConfig(ByteArray(3)) }
        // "ac":1 marks the app-config reply; "r":0 and "m" become success false and the error
        // text.
        engine("""{"ac":1,"r":0,"m":"bad region"}""")
        // Busy-waits on the test thread until the coroutine finishes; getCompleted throws if it is
        // called earlier.
        while (!result.isCompleted) Thread.sleep(10)
        val config = result.getCompleted()!!
        assertFalse(config.success)
        assertEquals("bad region", config.error)
    }

    @Test
    fun updateLogIsSharedFilteredToItsCategory() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // The initialization screen's permission request is not the share.
        shadowOf(activity).clearNextStartedActivities()
        val logs = File(activity.getExternalFilesDir(null), "logs").apply { mkdirs() }
        // Three lines in all; only the two tagged [BR/updateManager] belong in the filtered file.
        File(logs, "log-br.txt").writeText("1 [BR/net] ping\n2 [BR/updateManager] patch 3 files\n3 [BR/updateManager] done\n")

        engine("""{"sl":1}""")
        var started: Intent? = null
        // Polls up to 200 times with 10 ms sleeps until an activity start is recorded.
        repeat(200) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(activity).nextStartedActivity ?: run { Thread.sleep(10); null }
            }
        }
        assertNotNull(started)
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser wraps the send intent, whose stream uri must point at
        // log-br-updateManager.txt.
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("log-br-updateManager.txt"))
        // The filtered file is written next to the source log and keeps the matching lines in
        // their original order.
        assertEquals(listOf("2 [BR/updateManager] patch 3 files", "3 [BR/updateManager] done"), File(logs, "log-br-updateManager.txt").readLines())
    }
}
