/*
 * Checks the find-problem minigame that message 261 opens with mg 3. The texts in hi become the
 * hint text, and each press of the next button moves on one hint. After the last hint the fragment
 * sends the c message and the host under tag 261 is removed. Progress is read through the view
 * model's findProblemState.
 */
package com.norvavex.bronline.game.gui.electric

import android.os.Looper
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.electric.ui.ElectricFindProblemFragment
import com.norvavex.bronline.game.gui.electric.ui.ElectricHostFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElectricFindProblemFragmentTest {
    /**
     * Moves the main looper's fake clock by ms, 300 by default.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Drops entries whose first element is 38 and formats the rest as "id json".
     */
    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    @Test
    fun engineOpensFindProblemTheHintsLeadToTheEndAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNILib.sent.clear()
        // Two hint texts are given, while the game runs to eight hints.
        JNIJSONTransport.receiveJson(261, """{"mg":3,"hi":[{"textHintList":["Find the fuse","Take the probe"]}]}""")
        idle()
        val host = activity.supportFragmentManager.findFragmentByTag("261") as ElectricHostFragment
        val game = host.childFragmentManager.fragments.single() as ElectricFindProblemFragment
        assertEquals(listOf("261 {\"s\":1}"), sent())
        // The first hint: the hand on the first gray fuse, the hint's text from "hi".
        assertEquals(game.binding.ivFindProblemFuseGrayOne.x, game.binding.ivFindProblemHand.x)
        assertEquals(game.binding.ivFindProblemFuseGrayOne.y, game.binding.ivFindProblemHand.y)
        assertEquals("Find the fuse", game.binding.tvFindProblemHint.text.toString())
        game.binding.btnFindProblemNext.performClick()
        idle()
        assertEquals("Take the probe", game.binding.tvFindProblemHint.text.toString())

        // Seven presses in all give a count of 8, so the count starts at 1, and no closing message
        // is sent yet.
        repeat(6) { game.binding.btnFindProblemNext.performClick(); idle() }
        assertEquals(8, game.viewModel.findProblemState.value.getCountHint())
        assertEquals(listOf("261 {\"s\":1}"), sent())
        // The eighth press ends the game.
        game.binding.btnFindProblemNext.performClick()
        idle()
        assertEquals(listOf("261 {\"s\":1}", "261 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("261"))
    }
}
