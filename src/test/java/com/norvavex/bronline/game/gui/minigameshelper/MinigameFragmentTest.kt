package com.norvavex.bronline.game.gui.minigameshelper

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MinigameFragmentTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun sent() = JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theTimedGamesEndTheFingerButtonAndTheCloseReachTheEngine() {
        // The hit line's endless sweep: frames at their time on the looper's clock, as in the start.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        val fragments = activity.supportFragmentManager
        JNILib.sent.clear()
        // The timed game's one second runs out: the engine is told.
        JNIJSONTransport.receiveJson(262, "{\"isVisible\":true,\"gameType\":2,\"timeLeft\":1,\"maxScore\":5,\"level\":\"1\"}")
        // The countdown's delay runs on real time (Compose's effect dispatcher has no delay of its own).
        ComposeSemantics.settleScreen(60)
        assertEquals(listOf("262 {\"t\":2}"), sent())

        // The finger game: its button (drawn over the overlay, so after the cross in the tree) sends whether
        // the line was on the mark, then the cross closes.
        JNIJSONTransport.receiveJson(262, "{\"gameType\":3,\"fingerLineIndex\":2}")
        ComposeSemantics.settleScreen(10)
        val root = (fragments.findFragmentByTag("262")!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val clicks = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .filter { it.config.contains(SemanticsActions.OnClick) }.reversed()
        assertEquals(2, clicks.size)
        JNILib.sent.clear()
        clicks.forEach {
            it.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        assertTrue(sent().toString(), sent()[0].matches(Regex("262 \\{\"t\":3,\"h\":[01]\\}")))
        assertEquals("262 {\"c\":1}", sent()[1])
        assertEquals(2, sent().size)
        assertNull(fragments.findFragmentByTag("262"))
    }
}
