/*
 * Robolectric tests that drive the SIM banner screen as the engine would. A JSON message on
 * channel 96 opens a BrSimBannerFragment inside JNIActivity. The test then reads that fragment's
 * Compose semantics tree, invokes click actions directly, and checks both what reached JNILib.sent
 * and which activity was started. The second test runs in an 800x360 dp landscape configuration
 * and checks where the pager arrows sit relative to the tariff button.
 */
package com.norvavex.bronline.game.gui.brsimbanner

import android.os.Looper
import android.view.ViewGroup
import app.ui.ComposeSemantics
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrSimBannerTest {
    /**
     * Idles the main looper five times for 100 ms each. This moves Robolectric's looper clock by
     * about half a second but not System.currentTimeMillis, which is why the wait loop below also
     * sleeps.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Pre-order walk: a node comes before its subtree. So first() is the root, and last() of a
     * match prefers the deepest one.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Collects the Text of the node and of every descendant. A clickable therefore matches by the
     * labels of the Text nodes inside it.
     */
    private fun SemanticsNode.texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensBannerTariffOpensInBrowserAndCrossAfterThreeCarsTellsEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(96, """{"l":"https://tariff.test/sim"}""")
        settle()
        // The cast fails the test if no fragment holds the tag "96".
        val screen = activity.supportFragmentManager.findFragmentByTag("96") as BrSimBannerFragment
        // The fragment's root view holds the Compose view as its first child. The unmerged tree
        // keeps every Text node separate.
        val nodes = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
        assertTrue(nodes.first().texts().toString(), nodes.first().texts().containsAll(listOf("SIM card", "WATCH THE TARIFF")))

        // Cleared so that only the messages caused by the click are compared.
        JNILib.sent.clear()
        // Among the clickables whose subtree shows the label, last() picks the innermost, not an
        // enclosing container.
        nodes.last { it.config.contains(SemanticsActions.OnClick) && "WATCH THE TARIFF" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The started intent's data is the URL sent in field l.
        assertEquals("https://tariff.test/sim", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // Messages on channel 38 are left out; exactly one message on channel 96 must remain.
        assertEquals(listOf("96 {\"t\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })

        // The close cross shows once three cars have been shown; it tells the engine 3.
        fun clickables() = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner
            .unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.OnClick) }
        // Ids of the clickables before the cross appears; the one new id found later is the cross.
        val before = clickables().map { it.id }
        // The cars' wait is Compose's delay, which runs on the wall clock here.
        val until = System.currentTimeMillis() + 20_000
        // Pumps the looper and sleeps until a new clickable shows up or 20 s pass.
        while (clickables().none { it.id !in before } && System.currentTimeMillis() < until) {
            settle()
            Thread.sleep(100)
        }
        // single() fails the test if nothing appeared before the deadline, or if more than one new
        // control did.
        val cross = clickables().single { it.id !in before }
        JNILib.sent.clear()
        cross.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("96 {\"t\":3}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    fun thePrizePagerStartsAtTheLeftEdgeAndItsForwardArrowStaysClearOfTheTariffButton() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(96, """{"l":"https://tariff.test/sim"}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("96") as BrSimBannerFragment
        val clickables = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner
            .unmergedRootSemanticsNode.all().filter { it.config.contains(SemanticsActions.OnClick) }
        // The pager's arrows are the two highest controls without text, the back one first.
        val (back, forward) = clickables.filter { it.texts().isEmpty() }.sortedBy { it.boundsInRoot.top }.take(2)
            .sortedBy { it.boundsInRoot.left }
        val tariff = clickables.single { "WATCH THE TARIFF" in it.texts() }
        // The back arrow hangs just outside the pager's start, so the pager starts on the banner.
        assertTrue(back.boundsInRoot.toString(), back.boundsInRoot.right >= 0f)
        // Rect.overlaps is false when the two only touch at an edge.
        assertFalse(forward.boundsInRoot.toString(), forward.boundsInRoot.overlaps(tariff.boundsInRoot))
    }
}
