/*
 * Renders TwoButtonDialog with a title, a content slot, one labelled button and an empty second
 * label. It then reads texts and click actions from the semantics nodes. Each callback records its
 * name in a list, so the test can show which callbacks ran and in what order.
 */
package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoButtonDialogTest {

    @Test
    fun confirmDialogShowsContentAndDropsAButtonWithoutLabel() {
        // Each callback appends its own name, so the list's order is the order of invocation.
        val clicks = mutableListOf<String>()
        val screen = ComposeSemantics {
            TwoButtonDialog(
                dialogTitle = "CONFIRMATION",
                firstButtonText = "Yes",
                secondButtonText = "",
                onFirstButtonClick = { clicks += "first" },
                onSecondButtonClick = { clicks += "second" },
                onCloseButtonClick = { clicks += "close" },
            ) {
                Text("Spend 100 BC?")
            }
        }
        // Collects texts node by node with screen.texts, which includes the content slot's text.
        val texts = screen.nodes().flatMap { screen.texts(it) }
        assertTrue(texts.containsAll(listOf("CONFIRMATION", "Spend 100 BC?", "Yes")))

        val clickable = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // The close icon and the one labelled button; the empty second label leaves no button.
        assertEquals(2, clickable.size)
        screen.clickable("Yes").config[SemanticsActions.OnClick].action!!.invoke()
        // Of the two clickables, the one without the Yes text is the close icon; invoking it adds
        // "close" after "first".
        clickable.first { "Yes" !in screen.texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("first", "close"), clicks)
        // No node leads to the second-button callback, because an empty label leaves no button to
        // click.
        assertFalse("second" in clicks)
    }
}
