/*
 * Runs the banner screen end to end under Robolectric. A message from the engine on channel 203
 * opens a fragment tagged "203". The test then finds the Compose root inside that fragment's view
 * and clicks the two clickable semantics nodes in turn. It checks the replies sent to the engine
 * and that the fragment has been removed. A settle() call follows every message and click, because
 * the screen's work is posted to the paused main looper and only runs when that looper is
 * advanced.
 */
package com.norvavex.bronline.game.gui.tanpinbanner

import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TanpinBannerTest {
    /**
     * Advances the main looper five times by 100 ms each, 500 ms in all, so posted work runs
     * before any assertion, including work posted by earlier work.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Flattens the semantics tree depth-first, with the node itself first, so a search sees every
     * descendant and not only the direct children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun bannerClickReachesTheEngineAndTheCrossClosesIt() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        val fragments = activity.supportFragmentManager
        JNIJSONTransport.receiveJson(203, "{}")
        settle()
        val view = fragments.findFragmentByTag("203")!!.requireView()
        val root = (view as ViewGroup).getChildAt(0) as ViewRootForTest
        // The banner, then its cross (the smaller).
        val clicks = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .filter { it.config.contains(SemanticsActions.OnClick) }.sortedByDescending { it.size.width }
        // The test relies on exactly two clickables. Sorted by descending width, index 0 is the
        // wider banner and index 1 is its cross, so a third clickable would shift these indexes.
        assertEquals(2, clicks.size)

        JNILib.sent.clear()
        clicks[0].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        clicks[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Replies on channel 38 are left out, so only this screen's replies are compared. The
        // order shows the banner's {"t":1} arriving before the cross's {"t":0}.
        assertEquals(listOf("203 {\"t\":1}", "203 {\"t\":0}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertNull(fragments.findFragmentByTag("203"))
    }
}
