/*
 * Drives the tutorial-hints screen end to end under Robolectric. A JNIActivity is started, the new
 * HUD is chosen through a saved setting, and JSON pushed on channel 170 through JNIJSONTransport
 * opens the fragment, whose Compose semantics tree is then searched for the task texts. Later
 * messages on the same channel update the view model's state. Invoking the first click action in
 * the tree must put exactly one message back on channel 170 in JNILib.sent. Each step is followed
 * by settle, so posted work on the main looper runs before anything is read.
 */
package com.norvavex.bronline.game.gui.tutorialhints

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.preferences.SharedPreferencesStore
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialHintsFragmentTest {
    /**
     * Advances the main looper's clock five times by 100 ms, so work delayed up to about half a
     * second, and work posted by that work, has run.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Flattens the node and all its descendants depth-first, with the node itself first; every
     * "first clickable" search below relies on this order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensTheTaskListOnTheNewHudAndATapReachesTheEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // Saved before the channel 170 message arrives, so the view model can read hud_version 1
        // when the screen is built.
        SharedPreferencesStore(activity).saveSetting(1, "hud_version")
        JNIJSONTransport.receiveJson(170, """{"t":4,"mq":"Drive home","mt":1,"ma":3,"aq":["Buy a car"],"at":[1],"aa":[2]}""")
        settle()
        // The fragment is found by a tag made from the tutorial_hints layout id turned into a
        // string; the !! fails the test if no screen was opened.
        val screen = activity.supportFragmentManager.findFragmentByTag(R.layout.tutorial_hints.toString())!!
        val compose = screen.requireView().findViewById<ViewGroup>(R.id.cvTutorial)!!
        assertEquals(View.VISIBLE, compose.visibility)
        // The first child of the ComposeView is cast to ViewRootForTest to reach its semantics
        // owner; tree() re-reads the root on each call because the tree changes after every
        // settle.
        val root = compose.getChildAt(0) as ViewRootForTest
        fun tree() = root.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(tree().texts().toString(), tree().texts().containsAll(listOf("Drive home", "Buy a car")))

        // A later step retypes the tasks' progress; a keyboard event only shows the keyboard.
        JNIJSONTransport.receiveJson(170, """{"t":1,"at":[2]}""")
        JNIJSONTransport.receiveJson(170, """{"keyboard":9}""")
        settle()
        val state = (screen as TutorialHintsFragment).tutorialViewModel.uiState.value
        // Pairs the progress list with the keyboard flag so both are checked in one assertion:
        // progress [2] comes from the step message and true from the keyboard message.
        assertEquals(listOf(2) to true, state.hints.map { it.currentProgress } to state.isKeyboardVisible)

        JNILib.sent.clear()
        // Takes the first node in depth-first order that carries an OnClick action and invokes
        // that action directly.
        tree().all().first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Channel 38 messages are filtered out; what remains must be the single reply on channel
        // 170 with body {"t":1}.
        assertEquals(listOf("170 {\"t\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
    }
}
