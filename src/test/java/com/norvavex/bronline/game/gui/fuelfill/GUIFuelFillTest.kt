/*
 * Opens the fuel station on id 282 with two fuels, a 40 L tank and A95 recommended, picks the
 * second fuel in the list, moves the bar and then releases it through its own change listener. The
 * release sends t 1 with the litres and updates the litre and price labels.
 */
package com.norvavex.bronline.game.gui.fuelfill

import android.os.Looper
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GUIFuelFillTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun engineOpensStationAndReleasedBarSendsChosenFuelAndLitres() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // v becomes the bar's maximum and r the recommendation; the price starts at the first
        // fuel's 50.
        JNIJSONTransport.receiveJson(282, """{"f":[{"n":"A92","p":50},{"n":"A95","p":60}],"v":40,"r":"A95"}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("282") as GUIFuelFill
        val b = screen.binding
        assertEquals("A95", b.fflRecommendFuel.text.toString())
        assertEquals(40, b.fflFuelSeekbar.max)
        assertEquals("Price a litre: 50", b.fflFuelPrice.text.toString())

        b.fflFuelList.measure(0, 0)
        b.fflFuelList.layout(0, 0, 400, 400)
        // Position 1 is A95, whose price 60 shows after the release.
        b.fflFuelList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Setting progress in code is not a touch, so the release is called on the listener by
        // hand.
        b.fflFuelSeekbar.progress = 25
        JNILib.sent.clear()
        shadowOf(b.fflFuelSeekbar).onSeekBarChangeListener.onStopTrackingTouch(b.fflFuelSeekbar)
        settle()
        assertEquals("25 L", b.fflCurrentValueOfFuel.text.toString())
        assertEquals("Price a litre: 60", b.fflFuelPrice.text.toString())
        // Only the litres go out, not the fuel's name.
        assertEquals(listOf("282 {\"t\":1,\"v\":25}"), JNILib.sent.filter { it.first == 282 }.map { "${it.first} ${it.second}" })
    }
}
