/*
 * Checks the collect-scheme minigame that message 261 opens with mg 2, where the
 * ElectricHostFragment under tag 261 holds one CollectSchemeFragment child. open builds the
 * activity, clears JNILib.sent and delivers the message. bulbs lists the ten bulb views of the two
 * schemes, and litBulbs keeps those whose background came from the green bulb drawable. One test
 * taps the lit bulbs to end the game; the other lets the timer run out. Both expect the s message
 * at the start and a c message at the end, followed by the host's removal.
 */
package com.norvavex.bronline.game.gui.electric

import android.os.Looper
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.electric.ui.CollectSchemeFragment
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectSchemeFragmentTest {
    /**
     * Moves the main looper's fake clock by ms, 300 by default, running everything due in that
     * time.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Drops entries whose first element is 38 and formats the rest as "id json".
     */
    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    private fun open(): Pair<JNIActivity, CollectSchemeFragment> {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNILib.sent.clear()
        // hi is an empty list, so the game starts with no hints.
        JNIJSONTransport.receiveJson(261, """{"mg":2,"hi":[]}""")
        idle()
        val host = activity.supportFragmentManager.findFragmentByTag("261") as ElectricHostFragment
        // single() fails unless the host holds exactly one child fragment.
        return activity to host.childFragmentManager.fragments.single() as CollectSchemeFragment
    }

    private fun CollectSchemeFragment.bulbs() = with(binding) {
        listOf(
            ivCollectSchemeBulbColorSchemeOneOne, ivCollectSchemeBulbColorSchemeOneTwo,
            ivCollectSchemeBulbColorSchemeOneThree, ivCollectSchemeBulbColorSchemeOneFour,
            ivCollectSchemeBulbColorSchemeOneFive, ivCollectSchemeBulbColorSchemeTwoOne,
            ivCollectSchemeBulbColorSchemeTwoTwo, ivCollectSchemeBulbColorSchemeTwoThree,
            ivCollectSchemeBulbColorSchemeTwoFour, ivCollectSchemeBulbColorSchemeTwoFive,
        )
    }

    private fun CollectSchemeFragment.litBulbs() =
        bulbs().filter { shadowOf(it.background).createdFromResId == res.R.drawable.img_bulb_circle_green }

    @Test
    fun engineOpensTheSchemeTheLitBulbsTappedInOrderCloseIt() {
        val (activity, game) = open()
        assertEquals(listOf("261 {\"s\":1}"), sent())
        val lit = game.litBulbs()
        // Four to seven bulbs stay lit after the shuffle, and the first bulb of the first scheme is added
        // when it was not among them (so up to eight).
        assertTrue(lit.size in 4..8)
        assertTrue(game.binding.ivCollectSchemeBulbColorSchemeOneOne in lit)

        // Out of turn, a lit bulb stays lit; in turn they go out, and the last ends the game.
        lit.last().performClick()
        // Tapping the last lit bulb first changes how many bulbs are lit by none.
        assertEquals(lit.size, game.litBulbs().size)
        // Tapped in list order, every lit bulb goes out.
        lit.forEach { it.performClick() }
        assertEquals(0, game.litBulbs().size)
        // The closing message and the fragment's removal appear only after the looper runs.
        idle()
        assertEquals(listOf("261 {\"s\":1}", "261 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("261"))
    }

    @Test
    fun theTimeRunsOutTheGameIsOverAndTheScreenCloses() {
        val (activity, game) = open()
        idle(30_000)
        // After open's 300 ms plus 30 s, the timer reads 00:30.
        assertEquals("00:30", game.binding.tvCollectSchemeTime.text.toString())
        // Another 31 s runs the timer out, and the same c message is sent as when the bulbs are
        // finished.
        idle(31_000)
        assertEquals(listOf("261 {\"s\":1}", "261 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("261"))
    }
}
