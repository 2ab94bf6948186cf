/*
 * Checks the video overlay opened on channel 285. The "ur" field becomes the view model's videoId
 * unchanged. The view reports the seconds watched into the view model, and the close action sends
 * that count back on channel 285 and removes the fragment. The view's delay runs on real time, so
 * the test sleeps between settles instead of only advancing the looper clock.
 */
package com.norvavex.bronline.game.gui.youtubeplayer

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerFragmentTest {
    /**
     * Ten 100 ms steps of the main looper's clock, so about one second of posted and delayed work
     * runs per call.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun engineOpensTheOverlayAndTheCloseSendsTheSecondsShown() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(285, """{"ur":"watch?v=abc123"}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("285") as YoutubePlayerFragment
        // getViewModel returns a wider type; the cast fails the test if the screen holds another
        // kind of view model.
        val viewModel = screen.getViewModel() as YoutubePlayerViewModel
        assertEquals("watch?v=abc123", viewModel.uiState.value.videoId)
        // The view counts the seconds it is shown (its delay runs in real time) and hands each to the view model.
        repeat(3) { Thread.sleep(1100); settle() }
        val seconds = viewModel.uiState.value.watchedSeconds
        // The failure message shows the actual count.
        assertTrue("$seconds", seconds >= 2)

        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // The first clickable node in depth-first order is treated as the close control.
        root.semanticsOwner.unmergedRootSemanticsNode.all().first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(
            listOf("285 {\"t\":0,\"s\":$seconds}"),
            JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }
        )
        assertNull(activity.supportFragmentManager.findFragmentByTag("285"))
    }
}
