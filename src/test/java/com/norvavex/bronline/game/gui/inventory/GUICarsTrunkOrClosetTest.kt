/*
 * Exercises the trunk screen that a message on channel 230 opens. It holds three RecyclerViews:
 * the player's items, the trunk's items and the slots. Each cell is read as its TextView's text:
 * "#id × count", or "" when empty. A click on a source cell and then on a target cell sends a move
 * request. The test checks that request in JNILib.sent, then sends the engine's answer and checks
 * that the lists moved. The engine.archive property must point at the test resources before the
 * activity is built, and is cleared after each test.
 */
package com.norvavex.bronline.game.gui.inventory

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import app.ui.ComposeSemantics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GUICarsTrunkOrClosetTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Payloads sent on 230 as strings, in the order sent.
     */
    private fun sent() = JNILib.sent.filter { it.first == 230 }.map { it.second.toString() }

    private fun cells(list: RecyclerView): List<String> {
        // Measuring and laying out at 1000×1000 binds a view holder for every position. An unbound
        // position would return null, and the !! would then fail.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    /** Clicks a cell; the trunk takes one click each 500 ms. */
    private fun click(list: RecyclerView, position: Int) {
        // 600 ms of real time is longer than the 500 ms the trunk waits between accepted clicks,
        // so no click is dropped.
        Thread.sleep(600)
        cells(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    @Test
    fun engineOpensTheTrunkItemsMoveBothWaysAndTheAnswersMoveThem() {
        // The folder holding inventory.json among the test resources.
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // "s" of 3 gives the player three cells for two items, and "os" of 2 gives the trunk two
        // cells for one.
        JNIJSONTransport.receiveJson(230, """{"i":[{"i":5,"c":1},{"i":7,"c":3}],"s":3,"o":[{"i":7,"c":2}],"os":2,"sl":[{"i":7,"c":1},{}],"sim":9}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("230") as GUICarsTrunkOrCloset
        val player = screen.binding.trunkPlayerItems
        val trunk = screen.binding.trunkOtherItems
        assertEquals(listOf("#5 × 1", "#7 × 3", ""), cells(player))
        assertEquals(listOf("#7 × 2", ""), cells(trunk))
        // The SIM card takes the first slot.
        assertEquals(listOf("#9 × 1", "", "", "", "", "", "", ""), cells(screen.binding.trunkSlotItems))

        // A player's item, then an empty trunk cell: the move goes to the engine, whose answer moves it.
        click(player, 0)
        click(trunk, 1)
        // The request names item 5. Here f is the source cell (0), s the target cell (1) and v the
        // stack's count (1).
        assertEquals(listOf("""{"t":0,"i":5,"f":0,"s":1,"v":1}"""), sent())
        JNIJSONTransport.receiveJson(230, """{"t":0,"f":0,"s":1,"v":1}""")
        settle()
        // After the answer, the player's cell 0 is empty and the stack sits in trunk cell 1.
        assertEquals(listOf("", "#7 × 3", ""), cells(player))
        assertEquals(listOf("#7 × 2", "#5 × 1"), cells(trunk))

        // A trunk item, then a player's cell: it comes back; the answer stacks it onto the same item.
        click(trunk, 0)
        click(player, 2)
        // Same shape with t 1: trunk cell 0's #7 stack of 2 goes toward player cell 2.
        assertEquals("""{"t":1,"i":7,"f":0,"s":2,"v":2}""", sent().last())
        JNIJSONTransport.receiveJson(230, """{"t":1,"f":0,"s":2,"v":2}""")
        settle()
        // 3 + 2 = 5: the returned stack merges into the #7 already in cell 1, and target cell 2
        // stays empty.
        assertEquals(listOf("", "#7 × 5", ""), cells(player))
        assertEquals(listOf("", "#5 × 1"), cells(trunk))
    }

    @Test
    fun engineGrowsThePlayersCellsToTheSizeItGives() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(230, """{"i":[{"i":5,"c":1}],"s":2,"o":[],"os":1}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("230") as GUICarsTrunkOrCloset
        // A t 3 message with "s" of 4 grows the player's list from 2 cells to 4, keeping the item
        // in cell 0.
        JNIJSONTransport.receiveJson(230, """{"t":3,"s":4}""")
        settle()
        assertEquals(listOf("#5 × 1", "", "", ""), cells(screen.binding.trunkPlayerItems))
    }
}
