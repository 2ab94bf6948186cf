/*
 * Tests the advert editor on channel 291 against catalogue data read from the directory named by
 * the engine.archive system property. With the property set, four linked RecyclerView columns fill
 * one after another as checkboxes are ticked. The chosen words plus the free text and the number
 * form the summary that the send button passes to the engine. Without the property, the editor's
 * fragment goes and the screen tagged "13" opens. The editor also does IO work, so settle polls
 * real time as well as idling the looper.
 */
package com.norvavex.bronline.game.gui.smieditor

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class GUISmiEditorTest {
    /**
     * The directory holding the smi_editor_body.json test resource, handed to the code through
     * engine.archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/smi_editor_body.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        // Cleared after every test so the path set by the first test never reaches the second,
        // which depends on its absence.
        System.clearProperty("engine.archive")
    }

    /** Lets the main looper and the editor's IO work run until [done] holds (5 s at most). */
    private fun settle(done: () -> Boolean = { false }) {
        // Deadline 5 s of wall-clock time from now; without a done condition the loop runs until
        // it passes.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // A real sleep between looper steps gives the editor's IO work wall-clock time to
            // finish.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun RecyclerView.rows(): List<String> {
        // Measure and layout are forced so rows are bound before they are read; each row must be a
        // TextView.
        measure(1000, 1000); layout(0, 0, 1000, 1000)
        return (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
    }

    private fun RecyclerView.check(title: String) {
        // Called for its layout side effect; the row whose text equals title is then clicked as a
        // CheckBox.
        rows()
        (0 until childCount).map { getChildAt(it) as CheckBox }.first { it.text == title }.performClick()
    }

    @Test
    fun theLinkedColumnsBuildTheAdvertThatSendGivesTheEngine() {
        System.setProperty("engine.archive", archive.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // The "a" of 4 is shown as the queue value checked below.
        JNIJSONTransport.receiveJson(291, "{\"a\":4}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("291") as GUISmiEditor
        val b = screen.binding
        assertEquals("4", b.valueQueue.text.toString())
        // Each column fills only after a pick in the one before, so every check waits for the next
        // column's rows.
        settle { b.smiColumn1.rows() == listOf("Sell", "Buy") }
        b.smiColumn1.check("Sell")
        settle { b.smiColumn2.rows() == listOf("Car", "Accessory") }
        b.smiColumn2.check("Car")
        settle { b.smiColumn3.rows() == listOf("Low", "High") }
        assertEquals("Class", b.smiTitle3.text.toString())
        b.smiColumn3.check("Low")
        settle { b.smiColumn4.rows() == listOf("Lada", "Volga") }
        b.smiColumn4.check("Volga")
        b.smiInputText.setText("cheap")
        b.smiInputNumber.setText("5000")
        // The summary joins the picks in column order with the text and the number, which is shown
        // grouped as 5,000.
        settle { b.smiSummary.text.toString() == "Selling a car low class Volga cheap 5,000" }
        JNILib.sent.clear()
        // The reply is recorded by the time the click returns, so the assertion follows without
        // settling.
        b.smiSend.performClick()
        assertEquals(listOf("291 {\"t\":1,\"s\":\"Selling a car low class Volga cheap 5,000\"}"),
            JNILib.sent.filter { it.first == 291 }.map { "${it.first} ${it.second}" })
    }

    @Test
    fun withoutTheCatalogueTheErrorShowsAndTheEditorGoes() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(291, "{}")
        // Waits until the editor's fragment is gone, then checks that the notice screen opened in
        // its place.
        settle { activity.supportFragmentManager.findFragmentByTag("291") == null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("13"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("291"))
    }
}
