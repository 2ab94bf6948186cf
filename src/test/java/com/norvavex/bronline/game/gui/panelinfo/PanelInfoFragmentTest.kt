/*
 * Checks the hint panel opened by a JSON list on channel 70. It reads the fragment's view model
 * state and walks the Compose semantics tree to find the rendered texts and the single clickable
 * node. Invoking that node's click action must send {"c":1} on 70 and remove the fragment. The
 * settle helper advances the main looper so the screen's posted work runs between steps.
 */
package com.norvavex.bronline.game.gui.panelinfo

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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PanelInfoFragmentTest {
    /**
     * Five 100 ms steps, 500 ms of virtual time in all, so work posted during one step still gets
     * a later step to run in.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Pre-order list of a node and all its descendants, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun engineOpensHintPagesAndClosingTellsEngine() {
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        ComposeSemantics.releaseUiDispatcher()
        JNIJSONTransport.receiveJson(
            70, """{"allHints":[{"imageName":"","titleText":"Doors","descriptionText":"Press <b>F</b>","widthOfImage":0.4}]}"""
        )
        settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("70") as PanelInfoFragment
        val viewModel = screen.getViewModel() as PanelInfoViewModel
        // The one hint names an empty image, so the images map holds that key with a null value.
        assertEquals(mapOf("" to null), viewModel.uiState.value.images)
        // The panel shows the hint's title and its text with the markup applied.
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        assertEquals(listOf("Doors", "Press F"), texts.map { it.text })
        // The single span style on "Press F" is what remains of the <b> markup.
        assertEquals(1, texts[1].spanStyles.size)

        // The panel's close button: {"c":1} goes to the engine, then the screen closes.
        JNILib.sent.clear()
        // single fails the test if the panel exposes more than one clickable node.
        nodes.single { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Entries whose first element is 38 are left out of the comparison.
        assertEquals(listOf("70 {\"c\":1}"), JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" })
        assertNull(activity.supportFragmentManager.findFragmentByTag("70"))
    }
}
