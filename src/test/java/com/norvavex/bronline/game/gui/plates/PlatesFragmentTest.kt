/*
 * Feeds the plates screen three JSON messages on channel 1701, then finds its buttons by the text
 * inside each clickable Compose node and taps five of them in turn. The expected replies show the
 * later messages filling in the screen's state. The plate and region from the "t":2 message are
 * echoed in the check and buy commands. The price and discount from the last "t":0 message appear
 * in the availability text.
 */
package com.norvavex.bronline.game.gui.plates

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlatesFragmentTest {
    /**
     * Five 100 ms steps of virtual time on the main looper.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the texts of a node and its descendants with ", ", so a button's label is all the text
     * it contains.
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    @Test
    fun enginePlateIsCheckedBoughtWithNumberThenRegionAndCountryAndCommandsReachEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(1701, "{\"t\":0}")
        JNIJSONTransport.receiveJson(1701, "{\"t\":2,\"p\":\"A123BC\",\"r\":\"77\"}")
        // Price 500 with a 10 percent reduction, expected as "500 (-10%) Available".
        JNIJSONTransport.receiveJson(1701, "{\"t\":0,\"p\":500,\"pr\":10}")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("1701") as PlatesFragment
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.unmergedRootSemanticsNode.all()
        assert(nodes.any { it.text() == "500 (-10%) Available" })
        // associateBy keeps the last node for each label, so if two clickable nodes share a label
        // the later one wins.
        val buttons = nodes.filter { it.config.contains(SemanticsActions.OnClick) }.associateBy { it.text() }
        // Each tap settles before the next, so one command's effect on the state is in place
        // before the following button is pressed.
        fun tap(label: String) { buttons.getValue(label).config[SemanticsActions.OnClick].action!!.invoke(); settle() }

        JNILib.sent.clear()
        // The replies are compared in exactly this tap order.
        listOf("CHECK", "BUY", "BY", "REFRESH", "EXIT").forEach(::tap)
        assertEquals(
            listOf(
                "1701 {\"t\":1,\"c\":0,\"p\":\"A123BC\",\"r\":\"77\"}",
                "1701 {\"t\":3,\"p\":\"A123BC\",\"r\":\"77\"}",
                "1701 {\"t\":4,\"c\":1}",
                "1701 {\"t\":2}",
                "1701 {\"t\":0}",
            ),
            JNILib.sent.filter { it.first == 1701 }.map { "${it.first} ${it.second}" },
        )
    }
}
