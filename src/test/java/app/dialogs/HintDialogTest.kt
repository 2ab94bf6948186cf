/*
 * Shows the cases-bonus hint through showHintDialog in a Robolectric activity and reads its
 * semantics tree: every text of the hint attachment must appear, and the one clickable node must
 * run the close callback exactly once.
 */
package app.dialogs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeSemantics
import hint.CasesBonusHintAttachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HintDialogTest {

    @Test
    fun hintShowsItsTextsAndClosesByItsButton() {
        // A counter rather than a flag, so a second call of the close callback would also fail the
        // final assertEquals(1).
        var closed = 0
        val hint = CasesBonusHintAttachment(
            title = "BONUS",
            firstText = AnnotatedString("Open cases"),
            highlightedText = "to fill the bar",
            secondText = AnnotatedString("and take"),
            thirdText = AnnotatedString("the bonus"),
        )
        val screen = ComposeSemantics { showHintDialog(hint) { closed++ } }

        val texts = screen.nodes().flatMap { screen.texts(it) }
        assertTrue(texts.containsAll(listOf("BONUS", "Open cases", "to fill the bar", "and take", "the bonus")))
        // One hint, no page arrows: the close button is the only thing to press.
        val clickables = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(1, clickables.size)
        // Invoking the OnClick semantics action stands for a tap and runs the callback at once,
        // with no settle needed before the count is read.
        clickables[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }
}
