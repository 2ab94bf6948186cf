/*
 * Drives the chat screen from start to finish under Robolectric. A payload on channel 80 through
 * JNIJSONTransport opens the ChatFragment, the test walks its Compose semantics tree for texts and
 * actions, and it reads what the screen sends from JNILib.sent. The order matters: the activity is
 * set up and the UI dispatcher released before the engine message arrives. Each message or action
 * is followed by settle() so the main looper runs the resulting work before the asserts.
 */
package com.norvavex.bronline.game.gui.chat

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeSemantics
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
class ChatFragmentTest {
    /**
     * Advances the main looper five times by 100 ms, 500 ms in all, so posted work and short
     * delays finish before the next check.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Flattens the tree depth first, each node before its children, so a search covers every
     * descendant.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Gathers the Text of this node and every descendant; a node without Text adds nothing.
     */
    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensChatMessagesAppendAndTextAndVoteGoToEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(80, """{"sec":30,"tx":[{"type":2,"name":"Bob","message":"hi all"},{"type":1,"message":"hello"}]}""")
        settle()
        // The fragment is looked up by the channel number as its tag.
        val screen = activity.supportFragmentManager.findFragmentByTag("80") as ChatFragment
        // The fragment's first child is the Compose host; the cast exposes its semantics owner.
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.unmergedRootSemanticsNode.all()
        // The player's own messages are named "You"; the countdown runs from "sec".
        val shown = nodes().first().texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob", "hi all", "You", "hello", "Vote")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Voting ends in") })

        // Later messages with t 2 are appended; others are not read.
        JNIJSONTransport.receiveJson(80, """{"t":2,"tx":[{"type":3,"name":"Server","message":"x"}]}""")
        JNIJSONTransport.receiveJson(80, """{"t":1,"tx":[{"type":2,"name":"Dropped","message":"y"}]}""")
        settle()
        // Read from the view model's state, so the list is checked whether or not every row is on
        // screen.
        val names = screen.viewModel.uiState.value.messagesList.map { it.name.text }
        assertEquals(listOf("Bob", "You", "Server"), names)

        JNILib.sent.clear()
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("gg wp"))
        settle()
        val clicks = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // The send button is the clickable with no text that is not the text field; the Vote
        // button carries its own text.
        val send = clicks.first { it.texts().isEmpty() && !it.config.contains(SemanticsActions.SetText) }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        // An empty field sends nothing.
        send.config[SemanticsActions.OnClick].action!!.invoke()
        clicks.first { "Vote" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Only two messages arrive: the typed text under t 2 and the vote as t 1. Channel 38 is
        // filtered out.
        assertEquals(listOf("80 {\"t\":2,\"tx\":\"gg wp\"}", "80 {\"t\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
    }
}
