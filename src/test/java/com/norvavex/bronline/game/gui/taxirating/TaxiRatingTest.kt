/*
 * Tests the taxi rating screen on channel 211 in its two modes. With "mode" 1, the stars and tips
 * send ratings and OK closes the screen. With "mode" 0 and "dismissOnTap", only the summary shows
 * and one tap closes it. open() builds the activity, delivers the JSON, keeps the fragment's view
 * and clears earlier replies, so sent() holds only what the test's own taps caused. Unlike the
 * order test, nodes() reads the tree without forcing a layout pass.
 */
package com.norvavex.bronline.game.gui.taxirating

import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@Config(qualifiers = "w1280dp-h800dp-land")
@RunWith(RobolectricTestRunner::class)
class TaxiRatingTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the texts of the whole subtree with ", ", so a summary row can be matched with
     * startsWith and contains.
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    private lateinit var view: View

    private fun nodes(): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0)
        return (root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    private fun clickable() = nodes().filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Finds the stars by shape: text-less clickables grouped by their top edge, then the one row
     * with exactly five members, sorted left to right. It returns null when no row or more than
     * one row has five, and the summary test relies on that.
     */
    private fun stars() = clickable().filter { it.text().isEmpty() }.groupBy { it.boundsInRoot.top }.values.singleOrNull { it.size == 5 }?.sortedBy { it.boundsInRoot.left }

    private fun sent() = JNILib.sent.filter { it.first == 211 }.map { it.second.toString() }

    private fun open(json: String): JNIActivity {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(211, json)
        settle()
        view = activity.supportFragmentManager.findFragmentByTag("211")!!.requireView()
        // Clears the replies sent during opening, so the tests' list assertions start empty.
        JNILib.sent.clear()
        return activity
    }

    @Test
    fun starsAndTipsReachTheEngineAndOkClosesTheRating() {
        val activity = open("{\"mode\":1,\"id\":7,\"value\":3,\"profit\":150,\"time\":12}")
        assertTrue(nodes().any { it.text().startsWith("Ride #7") && it.text().contains("Fare: 150") })

        // Index 3 is the fourth star from the left and is sent as "r":4, so the rating is
        // one-based.
        tap(stars()!![3])
        assertEquals("{\"t\":1,\"r\":4}", sent().last())
        tap(clickable().single { it.text() == "Tip 3" })
        // The tip labelled 3 is sent as "v":3.
        assertEquals("{\"t\":2,\"v\":3}", sent().last())

        tap(clickable().single { it.text() == "OK" })
        // The full list shows that OK appends {"t":0} after the two earlier replies.
        assertEquals(listOf("{\"t\":1,\"r\":4}", "{\"t\":2,\"v\":3}", "{\"t\":0}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("211"))
    }

    @Test
    fun outsideRatingModeOnlyTheSummaryShowsAndATapDismissesWhenAllowed() {
        val activity = open("{\"mode\":0,\"dismissOnTap\":true,\"id\":8}")
        // Mode 0 gives no five-star row and no tip buttons.
        assertNull(stars())
        assertFalse(nodes().any { it.text() == "Tip 2" })

        // The dialog's full-size box takes the tap.
        tap(clickable().maxBy { it.size.width * it.size.height })
        // The tap sends only {"t":0}; no rating or tip reply comes before it.
        assertEquals(listOf("{\"t\":0}"), sent())
        assertNull(activity.supportFragmentManager.findFragmentByTag("211"))
    }
}
