/*
 * Tests the engine-driven action menu on channel 290. The engine's item list opens a MenuFragment
 * tagged "290", and its Compose semantics tree is walked to find and act on nodes. all() flattens
 * the unmerged tree depth-first, and texts() collects the Text properties in that same order, so
 * text assertions follow the tree's order. The first test traces choose, confirm and close; the
 * second checks that taps closer together than the spacing are dropped, measured in real time.
 */
package com.norvavex.bronline.game.gui.menu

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    /**
     * Ten idles of 100 ms move the looper's clock by 1 s.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * A node with no Text property contributes nothing, so the cross has an empty list; that is
     * how the close node is found below.
     */
    private fun SemanticsNode.texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun engineOpensTheMenuAnItemIsChosenConfirmedAndTheMenuClosed() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNILib.sent.clear()
        // An item whose title names no string is left out.
        JNIJSONTransport.receiveJson(290, """{"i":[{"id":1,"t":"popup_dialog_ok"},{"id":2,"t":"popup_dialog_cancel"},{"id":3,"t":"no_such_string"}]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("290") as MenuFragment
        fun root() = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // "Actions" precedes the items, and the third item is absent, which leaves three texts.
        assertEquals(listOf("Actions", "OK", "Cancel"), root().texts())
        // Items are told apart by OnLongClick, which the text-less cross does not carry.
        fun item(text: String) = root().all().first { it.config.contains(SemanticsActions.OnLongClick) && text in it.texts() }

        // A long press chooses the item, a tap confirms the chosen one, the cross closes the menu.
        item("Cancel").config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
        // Tapping OK still confirms id 2, because the tap confirms the item chosen by the long
        // press (Cancel), not the one tapped.
        item("OK").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        root().all().first { it.config.contains(SemanticsActions.OnClick) && it.texts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The long press gives t 1 with i 2, the tap gives t 2 with i 2, and the cross gives t 0.
        assertEquals(
            listOf("290 {\"t\":1,\"i\":2}", "290 {\"t\":2,\"i\":2}", "290 {\"t\":0}"),
            JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }
        )
        assertNull(activity.supportFragmentManager.findFragmentByTag("290"))
    }

    @Test
    fun aTapThatIsNotTakenDoesNotOpenTheItemBeforeTheNextTakenTapsSpacingEnds() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        settle()
        JNIJSONTransport.receiveJson(290, """{"i":[{"id":1,"t":"popup_dialog_ok"}]}""")
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("290") as MenuFragment
        fun root() = ((screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Cleared after the menu opens, so the count below covers only the taps.
        JNILib.sent.clear()
        // Taps at about 0, 250, 600 and 900 ms (the spacing is 500 ms, in real time): only the
        // first and the third are taken.
        listOf(0L, 250L, 350L, 300L).forEach { pause ->
            Thread.sleep(pause)
            ComposeSemantics.releaseUiDispatcher()
            // Each round idles the looper's clock by the same pause that the thread slept, so real
            // time and looper time advance together.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pause))
            root().all().first { it.config.contains(SemanticsActions.OnLongClick) && "OK" in it.texts() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Cumulative times are 0, 250, 600 and 900 ms. The tap at 250 is within 500 ms of 0 and is
        // dropped, 600 is taken, and 900 − 600 = 300 < 500, so that tap is dropped too.
        assertEquals(2, JNILib.sent.count { it.first == 290 })
    }
}
