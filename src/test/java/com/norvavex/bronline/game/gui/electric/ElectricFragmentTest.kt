/*
 * Checks the sum-contacts minigame that message 261 opens with mg 4, dragging bulb views onto
 * contact views with synthetic touch events. The view model's uiState gives the three bulbs'
 * numbers and three target sums. The test picks the ordering of bulbs whose pairwise sums match,
 * drags each bulb onto its contact, and expects a win, the c message and the host's removal. The
 * choreographer is paused so animation frames follow the looper clock, and tearDown unpauses it.
 */
package com.norvavex.bronline.game.gui.electric

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.electric.ui.ElectricFragment
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ElectricFragmentTest {
    /**
     * Moves the main looper's fake clock by ms, 300 by default.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Drops entries whose first element is 38 and formats the rest as "id json".
     */
    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    /** Drags [bulb] with a finger and lets it go over [onto]'s middle. */
    private fun drag(bulb: View, onto: View) {
        // Down lands one pixel inside the bulb's top-left corner, and move and up land on the
        // target's middle, all in window coordinates.
        val from = IntArray(2).also { bulb.getLocationInWindow(it) }
        val to = IntArray(2).also { onto.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            bulb.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, from[0] + 1f, from[1] + 1f)
        touch(MotionEvent.ACTION_MOVE, to[0] + onto.width / 2f, to[1] + onto.height / 2f)
        touch(MotionEvent.ACTION_UP, to[0] + onto.width / 2f, to[1] + onto.height / 2f)
        // 500 ms lets the drop and any animation finish before the caller checks.
        idle(500)
    }

    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    @Test
    fun engineOpensSumContactsTheBulbsDraggedOntoTheRightContactsWinAndTheScreenCloses() {
        // The hand's endless moves: frames at their time on the looper's clock, as in the start.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(261, """{"mg":4,"hi":[{"textHintList":["Drag a bulb onto a contact"]}]}""")
        idle()
        val host = activity.supportFragmentManager.findFragmentByTag("261") as ElectricHostFragment
        val game = host.childFragmentManager.fragments.single() as ElectricFragment
        assertEquals(listOf("261 {\"s\":1}"), sent())
        // A snapshot of the start state; the numbers and sums below come from it.
        val state = game.viewModel().uiState.value
        assertTrue(state.isHandShow)
        val b = game.binding
        assertEquals("Drag a bulb onto a contact", b.tvSumContactsHint.text.toString())
        val bulbs = listOf(b.ivSumContactsCircleOne, b.ivSumContactsCircleTwo, b.ivSumContactsCircleThree)
        val contacts = listOf(b.tvSumContactsContactOne, b.tvSumContactsContactTwo, b.tvSumContactsContactThree)
        val numbers = listOf(state.bulbTextOne, state.bulbTextTwo, state.bulbTextThree)

        // Let go over no contact, the drop changes nothing.
        drag(bulbs[0], b.tvSumContactsSumOne)
        // textOne stays at -10, its value before any drop, and the hand is still shown.
        assertEquals(-10, game.viewModel().uiState.value.textOne)
        assertTrue(game.viewModel().uiState.value.isHandShow)

        // Contacts one and two give the first sum, one and three the second, two and three the third.
        val order = listOf(listOf(0, 1, 2), listOf(0, 2, 1), listOf(1, 0, 2), listOf(1, 2, 0), listOf(2, 0, 1), listOf(2, 1, 0))
            .first { (p, q, r) ->
                numbers[p] + numbers[q] == state.sumOne && numbers[p] + numbers[r] == state.sumTwo &&
                    numbers[q] + numbers[r] == state.sumThree
            }
        // order holds bulb indexes for contacts one, two and three. For example, numbers 2, 3, 5
        // with sums 5, 7, 8 give order 0, 1, 2, since 2+3=5, 2+5=7 and 3+5=8. first throws if no
        // ordering fits.
        drag(bulbs[order[0]], contacts[0])
        // After the first right drop, the contact shows that bulb's number and the hand is hidden.
        assertEquals(numbers[order[0]].toString(), contacts[0].text.toString())
        assertEquals(View.INVISIBLE, b.ivSumContactsHand.visibility)
        drag(bulbs[order[1]], contacts[1])
        drag(bulbs[order[2]], contacts[2])
        // The third right drop sets isWin, sends the closing message and closes the host.
        assertEquals(true, game.viewModel().uiState.value.isWin)
        assertEquals(listOf("261 {\"s\":1}", "261 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("261"))
    }
}
