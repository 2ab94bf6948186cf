/*
 * Checks the exchange screen opened by a message on channel 271, with an inventory list and an
 * offer list. Unlike the trunk and inventory tests, this click() doesn't sleep, and one click on a
 * cell sends the request by itself. Requests are checked as payload strings in JNILib.sent. Only
 * then does the engine's answer move the item, which the cell texts confirm.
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
class InventoryAndExchangeScreenTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun sent() = JNILib.sent.filter { it.first == 271 }.map { it.second.toString() }

    private fun cells(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Measure and a 1000×1000 layout bind every position, so each
        // findViewHolderForAdapterPosition call returns a holder.
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    private fun click(list: RecyclerView, position: Int) {
        cells(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    @Test
    fun anItemIsOfferedAndTakenBackThroughTheEngine() {
        System.setProperty("engine.archive", File(javaClass.getResource("/engine-archive/inventory.json")!!.toURI()).parentFile.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        // "s" of 3 gives three inventory cells for two items, and "e" of 2 gives two empty offer
        // cells.
        JNIJSONTransport.receiveJson(271, """{"i":[{"i":5,"c":2},{"i":7,"c":1}],"s":3,"e":2}""")
        settle()
        JNILib.sent.clear()
        val screen = activity.supportFragmentManager.findFragmentByTag("271") as InventoryAndExchangeScreen
        val inventory = screen.binding.exchangeInventoryItems
        val offer = screen.binding.exchangeOfferItems
        assertEquals(listOf("#5 × 2", "#7 × 1", ""), cells(inventory))
        assertEquals(listOf("", ""), cells(offer))

        // An item is offered: the engine's answer moves the stack into the first free offer cell.
        click(inventory, 1)
        // One click sends the offer: item 7 from cell 1 (f), with its count 1 (v).
        assertEquals(listOf("""{"t":0,"i":7,"f":1,"v":1}"""), sent())
        JNIJSONTransport.receiveJson(271, """{"t":0,"f":1,"v":1}""")
        settle()
        assertEquals(listOf("#5 × 2", "", ""), cells(inventory))
        // The answer empties inventory cell 1 and fills offer cell 0.
        assertEquals(listOf("#7 × 1", ""), cells(offer))

        // Taken back: it returns to the cell it came from.
        click(offer, 0)
        // For taking back, f is the offer cell, 0.
        assertEquals("""{"t":1,"i":7,"f":0,"v":1}""", sent().last())
        JNIJSONTransport.receiveJson(271, """{"t":1,"f":0,"v":1}""")
        settle()
        assertEquals(listOf("#5 × 2", "#7 × 1", ""), cells(inventory))
        assertEquals(listOf("", ""), cells(offer))
    }
}
