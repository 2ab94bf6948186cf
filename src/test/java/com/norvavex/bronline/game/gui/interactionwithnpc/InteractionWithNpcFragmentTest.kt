/*
 * Checks the NPC dialogue screen opened by a message on channel 280. The test waits for the
 * description to be typed out, taps an answer and checks the message sent back. It then feeds two
 * later messages and checks that only the first of them changes the view model's state. settle()
 * here runs ten 100 ms steps, a full second of looper time per call.
 */
package com.norvavex.bronline.game.gui.interactionwithnpc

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InteractionWithNpcFragmentTest {
    /**
     * Ten steps rather than five, so the second-long stretch of typing work posted on the looper
     * gets its turn.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensTheDialogueTheTextIsTypedAndAnAnswerReachesTheEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNILib.sent.clear()
        // Each answer in "b" has an id, a text "t" and a value "k". The reply uses "k": tapping
        // "No" (id 2, k 8) must send {"b":8}.
        JNIJSONTransport.receiveJson(280, """{"n":"Bob","d":"Hello there.","m":1,"r":5,"b":[{"id":1,"t":"Yes","k":7},{"id":2,"t":"No","k":8}]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("280") as InteractionWithNpcFragment
        // The engine's renderer drew the NPC asked for by "r".
        assertNotNull(screen.viewModel.uiState.value.bitmap)
        // Re-read on each call, so every lookup sees the current composition.
        fun root() = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The text is typed out one character at a time (its delays run on the real clock); the
        // answers show once it is all there.
        repeat(40) { if ("YES" !in root().texts()) { Thread.sleep(50); settle() } }
        val shown = root().texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob", "Hello there.", "YES", "NO")))
        root().all().first { it.config.contains(SemanticsActions.OnClick) && "NO" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Messages on 38 are left out; everything else sent is just the one reply.
        assertEquals(listOf("280 {\"b\":8}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })

        // A later message with t 1 and another menu replaces the dialogue.
        JNIJSONTransport.receiveJson(280, """{"t":1,"n":"Bob","d":"Bye.","m":2,"b":[]}""")
        // Sent straight after the t 1 message. The expected state still has "Bye.", so this t 2
        // message changes nothing.
        JNIJSONTransport.receiveJson(280, """{"t":2,"n":"Ignored","d":"x"}""")
        settle()
        val state = screen.viewModel.uiState.value
        // "m" of 2 becomes menuId 2.
        assertEquals(listOf("Bye.", 2, true, true), listOf(state.description, state.menuId, state.flagA, state.flagB))
    }
}
