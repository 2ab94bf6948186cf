/*
 * Tests the taxi order screen that the engine opens on channel 1702. The test picks a company and
 * a rate, touches the map to set an end point, and sends the order with SELECT. It then closes the
 * search dialog and the found-car dialog through their icons. Most clicks go through the semantics
 * OnClick action, but the map needs a real touch, so touch() dispatches raw motion events into the
 * Compose root. nodes() lays the root out again before every read, so dialogs added by a state
 * change have current bounds.
 */
package com.norvavex.bronline.game.gui.taxiorder

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The table is 630 by 360 dp: a landscape screen the game's size holds it.
@Config(qualifiers = "w1280dp-h800dp-land")
@RunWith(RobolectricTestRunner::class)
class TaxiOrderTest {
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins every Text of the node and its descendants with ", ", the joinToString default. A
     * row's label and its subtitle therefore become one string that startsWith can match.
     */
    private fun SemanticsNode.text() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }

    /**
     * Assigned by the test once the fragment exists. nodes() and touch() read it, so calling
     * either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    private fun nodes(): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0)
        // Robolectric runs no layout pass for the dialogs that a state change adds.
        root.forceLayout()
        // Measures at the root's current width and height with EXACTLY specs. The root keeps its
        // size while children added since the last pass get bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        return (root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
    }

    /**
     * Disabled nodes are dropped, so single and first only pick controls that react to a tap.
     */
    private fun clickable() = nodes().filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Sends a DOWN and then an UP at the same point and the same time, giving the root a press and
     * release at (x, y) in its own pixel coordinates, the space that boundsInRoot also uses.
     */
    private fun touch(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            (view as ViewGroup).getChildAt(0).dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /**
     * Keeps only channel 1702's payloads as strings, so traffic on other channels cannot shift
     * single() or last().
     */
    private fun sent() = JNILib.sent.filter { it.first == 1702 }.map { it.second.toString() }

    @Test
    fun companyRateAndMapPointOrderTheTaxiSearchCancelsAndTheFoundCarClosesTheScreen() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        // The "p" of this opening message is the 150 that the later "150 RUB" assertion expects.
        JNIJSONTransport.receiveJson(1702, "{\"t\":0,\"p\":150}")
        settle()
        view = activity.supportFragmentManager.findFragmentByTag("1702")!!.requireView()
        JNILib.sent.clear()
        tap(clickable().single { it.text().startsWith("City Mobile") })
        tap(clickable().single { it.text().startsWith("Economy") })
        assertTrue(nodes().any { it.text() == "150 RUB" })

        // The map lies under its title; a tap there sets the end point.
        val title = nodes().first { it.text() == "Choose an end point" }.boundsInRoot
        // A point horizontally centred and 40 px below the title's bottom edge lands on the map.
        touch(title.center.x, title.bottom + 40f)
        tap(clickable().first { it.text() == "SELECT" })
        val order = sent().single()
        // Only the prefix is fixed. The chosen point's coordinates follow "x" and depend on the
        // layout, and the order string is passed as the assertion's message so a mismatch shows
        // it.
        assertTrue(order, order.startsWith("{\"t\":1,\"c\":0,\"r\":0,\"x\":"))
        assertTrue(nodes().any { it.text() == "Order searching" })

        // The searching dialog's only control is its close icon.
        tap(clickable().single { it.text().isEmpty() && it.boundsInRoot.top < nodes().first { n -> n.text() == "Order searching" }.boundsInRoot.top })
        // Closing the search sends {"t":2}; the screen stays open for the engine's answer.
        assertEquals("{\"t\":2}", sent().last())

        // The found car: its driver, plate and car.
        JNIJSONTransport.receiveJson(1702, "{\"t\":1,\"n\":\"Ivan\",\"c\":\"A123BC\",\"a\":\"Sedan\"}")
        // The engine's found-car message, again "t":1, fills the driver, plate and car lines in
        // one text.
        settle()
        assertTrue(nodes().any { it.text() == "Driver: Ivan\nPlate: A123BC\nCar: Sedan" })
        // This icon is likewise the text-less clickable above its dialog's title. Unlike the
        // search icon, it sends {"t":0} and removes the fragment.
        tap(clickable().single { it.text().isEmpty() && it.boundsInRoot.top < nodes().first { n -> n.text() == "Car found" }.boundsInRoot.top })
        assertEquals("{\"t\":0}", sent().last())
        assertNull(activity.supportFragmentManager.findFragmentByTag("1702"))
    }
}
