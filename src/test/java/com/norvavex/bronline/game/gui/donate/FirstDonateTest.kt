/*
 * Checks the full-screen Compose view that message 22 shows when its JSON has an fd key. The test
 * reads the Compose semantics tree to get the view's texts and to tap it. nodes casts the
 * ComposeView's first child to ViewRootForTest and takes its root semantics node, and all flattens
 * the tree depth-first. texts gathers every Text property, and tap invokes the first node that has
 * an OnClick action. The shop rows and the confirmation dialog are classic views, driven as in the
 * other donate tests.
 */
package com.norvavex.bronline.game.gui.donate

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComposeSemantics
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FirstDonateTest {
    /**
     * Folder containing the bundled donate-items.json, used as the engine archive.
     */
    private val archive = File(javaClass.getResource("/engine-archive/donate-items.json")!!.toURI()).parentFile

    @Before
    fun setUp() = System.setProperty("engine.archive", archive.path).let { }

    @After
    fun tearDown() = System.clearProperty("engine.archive").let { }

    /**
     * Pre-order: the node itself, then each child's whole subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Relies on the ComposeView's first child being the Compose root; the cast fails if the
     * content has not been set yet.
     */
    private fun ComposeView.nodes(): List<SemanticsNode> =
        ((this as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()

    /**
     * Nodes without a Text property add nothing, and one node can add several pieces of text.
     */
    private fun ComposeView.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun ComposeView.tap() {
        // Only the earliest clickable node in pre-order is tapped, then the screen settles before
        // the caller checks visibility.
        nodes().first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeSemantics.settleScreen()
    }

    @Test
    fun theEngineShowsAFirstDonateViewATapHidesItAndTheScreenShowsTheItemChosen() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        ComposeSemantics.settleScreen()
        // The screen settles after each engine message and each tap before visibility is read.
        JNIJSONTransport.receiveJson(22, """{"fd":1}""")
        ComposeSemantics.settleScreen()
        val view = activity.findViewById<ComposeView>(R.id.compose_view_first_donate_full_screen)!!
        assertEquals(View.VISIBLE, view.visibility)
        view.tap()
        assertEquals(View.GONE, view.visibility)

        // With a car chosen, the first-donate screen shows its price.
        val list = activity.findViewById<RecyclerView>(R.id.donate_items)!!
        // The dialog is refused below, which still selects the car.
        list.getChildAt(0).findViewById<View>(R.id.donate_item_buy)!!.performClick()
        ComposeSemantics.settleScreen()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // A second fd message, now 3 and with the car chosen, shows the view again.
        JNIJSONTransport.receiveJson(22, """{"fd":3}""")
        ComposeSemantics.settleScreen()
        assertEquals(View.VISIBLE, view.visibility)
        // The only text in the tree is the chosen car's price, "500 BC" from the archive.
        assertEquals(listOf("500 BC"), view.texts())
        view.tap()
        assertEquals(View.GONE, view.visibility)
    }
}
