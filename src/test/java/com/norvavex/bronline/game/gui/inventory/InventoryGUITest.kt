/*
 * Checks the inventory screen opened by a message on channel 231. The screen has an item list, an
 * eight-cell slot list and two action buttons. Clicks choose a source and a target; each request
 * is checked in JNILib.sent before the engine's answer moves the items. Other messages show the
 * engine using up a stack. Clicks sleep 600 ms of real time, and the button test also sleeps past
 * a one-second gap, so these tests run on real time as well as the looper's.
 */
package com.norvavex.bronline.game.gui.inventory

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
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
class InventoryGUITest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Payloads sent on 231 as strings, in the order sent.
     */
    private fun sent() = JNILib.sent.filter { it.first == 231 }.map { it.second.toString() }

    private fun cells(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    /** Clicks a cell; the items list takes one click each 500 ms. */
    private fun click(list: RecyclerView, position: Int) {
        // 600 ms of real time exceeds the 500 ms between accepted clicks, so each click lands.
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
    fun engineOpensTheInventoryStepsAndPuttingOnReachItAndTheAnswersMoveTheItems() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // Three item cells for two stacks. The slot list shows the "sim" item #9 in its first cell
        // and #7 in its second.
        JNIJSONTransport.receiveJson(231, """{"i":[{"i":5,"c":2},{"i":7,"c":1}],"s":3,"sl":[{},{"i":7,"c":1}],"sim":9}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("231") as InventoryGUI
        val items = screen.binding.inventoryItems
        val slots = screen.binding.inventorySlots
        assertEquals(listOf("#5 × 2", "#7 × 1", ""), cells(items))
        assertEquals(listOf("#9 × 1", "#7 × 1", "", "", "", "", "", ""), cells(slots))

        // An item, then an empty cell: the step goes to the engine, whose answer moves it.
        click(items, 0)
        click(items, 2)
        // A move within the list is t 23: item 5, from cell 0 (f) to cell 2 (s).
        assertEquals(listOf("""{"t":23,"i":5,"f":0,"s":2}"""), sent())
        JNIJSONTransport.receiveJson(231, """{"t":23,"f":0,"s":2}""")
        settle()
        assertEquals(listOf("", "#7 × 1", "#5 × 2"), cells(items))

        // An item, then an empty slot: it is put on (the engine names the slot: 1 is the list's third).
        click(items, 2)
        click(slots, 3)
        // Putting on is t 19 with the item and its cell, and no slot; the slot comes from the
        // answer's "s".
        assertEquals("""{"t":19,"i":5,"f":2}""", sent().last())
        JNIJSONTransport.receiveJson(231, """{"t":19,"f":2,"s":1}""")
        settle()
        // The answer's s of 1 lands the stack in the list position clicked, index 3, and empties
        // item cell 2.
        assertEquals(listOf("#9 × 1", "#7 × 1", "", "#5 × 2", "", "", "", ""), cells(slots))
        assertEquals(listOf("", "#7 × 1", ""), cells(items))

        // A slot, then an empty cell: it is taken off (the list's third slot is the engine's 1).
        click(slots, 3)
        click(items, 0)
        // Taking off is t 4: f is the engine's slot number 1 for list index 3, and s is the target
        // item cell 0.
        assertEquals("""{"t":4,"i":5,"f":1,"s":0}""", sent().last())
        JNIJSONTransport.receiveJson(231, """{"t":4,"f":1,"s":0}""")
        settle()
        assertEquals(listOf("#5 × 2", "#7 × 1", ""), cells(items))
        // The slots are back to their opening state.
        assertEquals(listOf("#9 × 1", "#7 × 1", "", "", "", "", "", ""), cells(slots))
    }

    @Test
    fun theEngineUsingAnItemUpTakesOneOfTheStackThenEmptiesTheCell() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(231, """{"i":[{"i":5,"c":2},{"i":7,"c":1}],"s":3,"sl":[],"sim":9}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("231") as InventoryGUI
        val items = screen.binding.inventoryItems

        // A t 10 answer takes one from cell 0's stack: 2 becomes 1.
        JNIJSONTransport.receiveJson(231, """{"t":10,"f":0}""")
        settle()
        assertEquals(listOf("#5 × 1", "#7 × 1", ""), cells(items))
        // A t 35 answer then empties cell 0 outright.
        JNIJSONTransport.receiveJson(231, """{"t":35,"f":0}""")
        settle()
        assertEquals(listOf("", "#7 × 1", ""), cells(items))
        activity.finish()
    }

    @Test
    fun theActionButtonsPutTheChosenItemOnAndSendTheirEventOnePressASecond() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(231, """{"i":[{"i":5,"c":2},{"i":7,"c":1}],"s":3,"sl":[],"sim":9}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("231") as InventoryGUI
        // Collects both the trunk's channel 230 and this screen's 231, so a message on the wrong
        // one would still show up.
        val sentBoth = { JNILib.sent.filter { it.first == 230 || it.first == 231 }.map { "${it.first} ${it.second}" } }

        // No item chosen: the press is logged; a second press within the second is logged once, then dropped.
        repeat(3) { screen.binding.inventoryActionPutOn.performClick() }
        settle()
        // Three presses give two messages, both t 2 on 231, with different texts; the third press
        // sends nothing.
        assertEquals(listOf("""231 {"t":2,"e":"Choose an item first"}""", """231 {"t":2,"e":"Trunk message error"}"""), sentBoth())
        JNILib.sent.clear()

        // An item chosen, then "put on" a second later: it goes to the engine; then the other button's event.
        Thread.sleep(1100)
        click(screen.binding.inventoryItems, 0)
        screen.binding.inventoryActionPutOn.performClick()
        // Another 1.1 s, so the event button's press is not dropped for following "put on" too
        // closely.
        Thread.sleep(1100)
        screen.binding.inventoryActionEvent.performClick()
        settle()
        // "Put on" sends the chosen item 5 from cell 0, as t 19 like a move onto a slot. The event
        // button sends only {"t":25}.
        assertEquals(listOf("""{"t":19,"i":5,"f":0}""", """{"t":25}"""), sent())
        activity.finish()
    }
}
