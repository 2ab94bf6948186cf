/*
 * Checks the wound-system screen that an empty JSON object on channel 40 opens. A click on the
 * action view sends {"t":1} on channel 40 and disables the action. A countdown in the timer view
 * then enables it again after thirty seconds. The main looper's clock is advanced by hand, so the
 * timer's delayed callbacks run without real waiting.
 */
package com.norvavex.bronline.game.gui.woundsystem

import android.os.Looper
import android.widget.TextView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WoundSystemFragmentTest {
    @Test
    fun actionSendsTheEventAndLocksItForThirtySeconds() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(40, "{}")
        // Runs the posted fragment transaction, so the fragment tagged "40" exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.supportFragmentManager.findFragmentByTag("40") as WoundSystemFragment).requireView()
        val action = root.findViewById<TextView>(R.id.wound_system_action)!!
        val timer = root.findViewById<TextView>(R.id.wound_system_timer)!!

        JNILib.sent.clear()
        action.performClick()
        assertEquals(listOf("""40 {"t":1}"""), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertFalse(action.isEnabled)
        // After 10 of the 30 seconds, the timer must show the remaining 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("20", timer.text.toString())
        // After 21 more seconds, 31 in all, the 30-second lock is over: the action is enabled
        // again and the timer text is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(action.isEnabled)
        assertEquals("", timer.text.toString())
    }
}
