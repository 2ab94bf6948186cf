/*
 * Walks the rate-app card opened by channel 212 through two stages, invoking Compose click actions
 * taken from the semantics tree. First comes a question with three clickable nodes, then a star
 * row with seven. After every click, ComposeSemantics.settleScreen runs before the tree is read
 * again. The replies must be {"t":6,"s":0} then {"t":9,"s":4}, and the fragment must close.
 */
package com.norvavex.bronline.game.gui.rateapp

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
class RateAppTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The clickable nodes in the card's order (the layout of a recomposed card may not have run yet). */
    private fun clicks(root: ViewRootForTest) = root.semanticsOwner.unmergedRootSemanticsNode.all()
        .filter { it.config.contains(SemanticsActions.OnClick) }

    /**
     * Calls the node's click handler directly, without touch dispatch or layout.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun questionThenStarsThenRateReachTheEngineAndClose() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        val fragments = activity.supportFragmentManager
        JNIJSONTransport.receiveJson(212, "{}")
        settle()
        val view = fragments.findFragmentByTag("212")!!.requireView()
        val root = (view as ViewGroup).getChildAt(0) as ViewRootForTest
        // The question: the cross in the header, then its two buttons.
        val question = clicks(root)
        assertEquals(3, question.size)

        JNILib.sent.clear()
        // Index 1 is the first of the question's two buttons, index 0 being the header cross.
        question[1].click()
        // Settling lets the card recompose, so the next clicks call reads the star stage.
        ComposeSemantics.settleScreen()
        // The stars: the cross, the five stars, the rate button at the bottom.
        val stars = clicks(root)
        assertEquals(7, stars.size)
        // Index 4 is the fourth star after the cross at 0, matching the "s":4 in the last reply.
        stars[4].click()
        ComposeSemantics.settleScreen()
        // The rate button is the last clickable node in tree order.
        clicks(root).last().click()
        ComposeSemantics.settleScreen()
        assertEquals(
            listOf("212 {\"t\":6,\"s\":0}", "212 {\"t\":9,\"s\":4}"),
            JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" },
        )
        assertNull(fragments.findFragmentByTag("212"))
    }
}
