/*
 * Runs SendAnalyticsDeviceIdsJob once and checks that it sends one engine message, id 38. Its JSON
 * has "t" set to 9 and the device's ANDROID_ID, which is set here to "a1b2".
 */
package com.norvavex.bronline.game

import android.provider.Settings
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNILib
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendAnalyticsDeviceIdsJobTest {
    @Test
    fun deviceIdsGoToTheEngineAsEvent38AndMissingIdsAreLeftOut() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")

        JNILib.sent.clear()
        // runBlocking waits for run() to finish, so the message is in JNILib.sent before it is
        // read.
        runBlocking { SendAnalyticsDeviceIdsJob(GuiManager.getInstance(), activity).run() }

        // single() also fails if the job sent more than one message.
        val (id, json) = JNILib.sent.single()
        assertEquals(38, id)
        assertEquals(9, json.getInt("t"))
        assertEquals("a1b2", json.getString("android_id"))
        // No advertising id can be had here: an empty id is not sent.
        assertFalse(json.has("ad_id"))
    }
}
