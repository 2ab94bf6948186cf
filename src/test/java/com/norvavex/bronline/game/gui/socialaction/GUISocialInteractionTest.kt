/*
 * Runs the social interaction screen on channel 284, once with catalogue data supplied through the
 * engine.archive system property and once without. With the data, the list shows the interactions
 * from the archive and a row click sends a code. Without it, the screen tagged "13" opens and the
 * 284 fragment is removed.
 */
package com.norvavex.bronline.game.gui.socialaction

import android.os.Looper
import android.widget.TextView
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GUISocialInteractionTest {
    /**
     * The directory holding social-interaction.json, passed to the code through engine.archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/social-interaction.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        // Cleared so the second test runs with no archive path.
        System.clearProperty("engine.archive")
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun engineOpensTheArchiveInteractionsAndAPickGoesToEngine() {
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // Settled before the JSON arrives, so the activity's own start-up work is done first.
        settle()
        JNIJSONTransport.receiveJson(284, "{}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("284") as GUISocialInteraction
        val list = screen.binding.socialInteractionList
        assertEquals(listOf("Handshake", "Wave"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        JNILib.sent.clear()
        // Clicking the second row, Wave, records {"t":2} on 284 before the click returns, with no
        // looper run in between.
        list.getChildAt(1).performClick()
        assertEquals(listOf("284 {\"t\":2}"), JNILib.sent.filter { it.first == 284 }.map { "${it.first} ${it.second}" })
    }

    @Test
    fun withNoInteractionsTheErrorShowsAndTheScreenGoes() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(284, "{}")
        settle()
        // The parsing error goes up as the notice screen.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("13"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("284"))
    }
}
