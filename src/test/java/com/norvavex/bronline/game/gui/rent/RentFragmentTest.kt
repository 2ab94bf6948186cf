/*
 * Opens the rent screen with an empty JSON on channel 6, collects its clickable Compose nodes
 * sorted left to right with their labels, and invokes the last two. The trailing block sends
 * {"t":3}, and EXIT sends {"t":0,"s":1} and removes the fragment. A second JSON on 6 must then
 * create a new RentFragment rather than bring back the closed one.
 */
package com.norvavex.bronline.game.gui.rent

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
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RentFragmentTest {
    /**
     * Five 100 ms steps of virtual time on the main looper.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun engineOpensRentButtonsGoToEngineAndExitClosesUntilOpenedAgain() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        val fragments = activity.supportFragmentManager
        JNIJSONTransport.receiveJson(6, "{}")
        settle()
        val screen = fragments.findFragmentByTag("6") as RentFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Left to right: car park block, "RENT", "EXIT", the trailing block.
        val buttons = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .filter { it.config.contains(SemanticsActions.OnClick) }.sortedBy { it.boundsInRoot.left }
        // A button's label joins the texts of its node and its descendants.
        val labels = buttons.map { b -> b.all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text } }
        assertEquals(listOf("Park", "RENT", "EXIT", "Extra"), labels)

        JNILib.sent.clear()
        // The trailing block first, then EXIT, matching the order of the expected replies; EXIT
        // goes last because it closes the screen.
        buttons[3].config[SemanticsActions.OnClick].action!!.invoke()
        buttons[2].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("6 {\"t\":3}", "6 {\"t\":0,\"s\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertNull(fragments.findFragmentByTag("6"))

        // A closed screen is forgotten: the engine's next JSON for 6 opens a new one.
        JNIJSONTransport.receiveJson(6, "{}")
        settle()
        // Compared by identity, so a reused instance fails even though the tag matches.
        assertNotSame(screen, fragments.findFragmentByTag("6") as RentFragment)
    }
}
