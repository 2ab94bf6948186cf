/*
 * A JSON message on id 201 through JNIJSONTransport opens ActiveTaskFragment under tag "201". The
 * test checks its view model's text and timer flag and finds the hint among the Compose semantics
 * texts. Clicking the card's close icon is then expected to send exactly {"t":1} back on 201
 * through JNILib.
 */
package com.norvavex.bronline.game.gui.activetask

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.ui.ComposeSemantics
import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.game.core.JNIJSONTransport
import com.norvavex.bronline.game.core.JNILib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActiveTaskFragmentTest {
    /**
     * Flattens a semantics node and all its descendants depth first, parent before children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun engineOpensTheTaskCardAndFoldingItReachesTheEngine() {
        val controller = Robolectric.buildActivity(JNIActivity::class.java).setup()
        val activity = controller.get()
        ComposeSemantics.settleScreen()
        // Cleared after setup so only messages caused by this test are compared.
        JNILib.sent.clear()
        JNIJSONTransport.receiveJson(201, """{"tx":"Start the engine","h":"Open the radial menu","sec":30}""")
        ComposeSemantics.settleScreen()
        val screen = activity.supportFragmentManager.findFragmentByTag("201") as ActiveTaskFragment
        val state = (screen.getViewModel() as ActiveTaskViewModel).uiState.value
        assertEquals("Start the engine", state.text.text)
        // A message with "sec" of 30 is expected to turn the timer on.
        assertTrue(state.showTimer)

        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.all().flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), "Open the radial menu" in texts)
        // The card's close icon folds it.
        root.semanticsOwner.unmergedRootSemanticsNode.all().first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ComposeSemantics.settleScreen()
        // Messages with first item 38 are left out; any other extra message makes the list differ
        // and fails the check.
        assertEquals(
            listOf("201 {\"t\":1}"),
            JNILib.sent.filter { it.first != 38 }.map { "${it.first} ${it.second}" }
        )
        // Drives the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
