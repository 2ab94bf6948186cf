/*
 * Tests the tap duel screen. A payload on channel 79 opens a ClickerFragment, and taps go straight
 * to ClickerViewModel.onTapScreen. The outcome leaves through JNILib.sent on channel 79: t 2 on a
 * win, t 1 on a loss, and c 1 on closing, each followed by the fragment's removal. open() fixes
 * the order every test relies on: set up the activity, release the UI dispatcher, deliver the
 * engine payload, idle the looper so the fragment attaches, then clear the send log so only the
 * duel's own messages are compared.
 */
package com.norvavex.bronline.game.gui.clicker

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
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
class ClickerFragmentTest {
    /**
     * Runs only the tasks due now, without advancing the clock, so the opponent's timed turns stay
     * pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Leaves out channel 38 and formats each entry as the channel, a space and the JSON.
     */
    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    private fun open(): Pair<JNIActivity, ClickerFragment> {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(79, """{"tm":10,"n":"Duel","nt":"Rival","dt":"Tap fast","ity":0.5}""")
        idle()
        // Clearing here drops anything sent while the screen opened.
        JNILib.sent.clear()
        return activity to activity.supportFragmentManager.findFragmentByTag("79") as ClickerFragment
    }

    /** What a tap on the screen's tap area calls. */
    private fun ClickerFragment.tap() = (getViewModel() as ClickerViewModel).onTapScreen()

    /**
     * Reads the score from the view model's state rather than from the screen.
     */
    private fun ClickerFragment.score() = (getViewModel().uiState.value as ClickerUiState).score

    @Test
    fun engineOpensTheDuelAndTapsToAHundredWin() {
        val (activity, screen) = open()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Tap fast", "Duel", "Rival")))

        // From 50, five taps of 10 reach 100 before the opponent's first turn.
        repeat(4) { screen.tap() }
        // Four taps of 10 from 50 give 90, so the win falls on the fifth tap.
        assertEquals(90, screen.score())
        screen.tap()
        // Lets the win's send and the fragment's removal run.
        idle()
        assertEquals(listOf("79 {\"t\":2}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("79"))
    }

    @Test
    fun theOpponentTakesAStepEachTurnAndAtZeroTheDuelIsLost() {
        val (activity, screen) = open()
        screen.tap()
        // One tap from 50 gives 60.
        assertEquals(60, screen.score())
        // Each of the opponent's turns takes the step of 10 off: it ends at 0, and the duel is lost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // Six steps of 10 take 60 to 0 within the 3000 ms.
        assertEquals(0, screen.score())
        assertEquals(listOf("79 {\"t\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("79"))
    }

    @Test
    fun theCrossTellsTheEngineAndCloses() {
        val (activity, screen) = open()
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // single() fails unless the cross is the only node with a click action.
        root.semanticsOwner.unmergedRootSemanticsNode.all().single { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Closing sends c 1, distinct from the win's t 2 and the loss's t 1.
        assertEquals(listOf("79 {\"c\":1}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("79"))
    }
}
