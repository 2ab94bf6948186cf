/*
 * Drives showTutorialDialog with two pages through ComposeSemantics. The left and right arrows
 * page only within bounds and are disabled at the first and last page. The tap strip along the
 * bottom moves to the next page and, on the last page, calls the close callback. Page titles are
 * read upper-cased: "Cases" shows as "CASES".
 */
package app.dialogs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeSemantics
import hint.CaseHintPage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialDialogTest {

    @Test
    fun arrowsPageWithinBoundsAndTapOnLastPageCloses() {
        var closed = false
        val pages = listOf(
            CaseHintPage(title = AnnotatedString("Cases"), firstText = AnnotatedString("Pick a case"), footerText = "Tap for next"),
            CaseHintPage(title = AnnotatedString("Bonus"), firstText = AnnotatedString("Open it"), footerText = "Tap to close"),
        )
        val screen = ComposeSemantics { showTutorialDialog(pages, pages.size) { closed = true } }
        fun texts() = screen.nodes().flatMap { screen.texts(it) }
        // Left arrow, right arrow, then the tap strip along the bottom.
        fun clickables() = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // Each click settles the looper, so the next texts() and clickables() read the recomposed
        // page rather than the one before the click.
        fun SemanticsNode.click() {
            config[SemanticsActions.OnClick].action!!.invoke()
            screen.settle()
        }
        // A node counts as enabled when its config lacks the Disabled property; that is how the
        // arrows show the page bounds.
        fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)

        assertTrue(texts().containsAll(listOf("CASES", "Pick a case", "Tap for next")))
        assertFalse(clickables()[0].enabled())
        assertTrue(clickables()[1].enabled())

        clickables()[1].click()
        assertTrue(texts().containsAll(listOf("BONUS", "Open it", "Tap to close")))
        assertTrue(clickables()[0].enabled())
        assertFalse(clickables()[1].enabled())

        clickables()[0].click()
        assertTrue(texts().contains("CASES"))

        // On the first page a tap on the strip only advances, and closed stays false; only the tap
        // on the last page closes.
        clickables()[2].click()
        assertTrue(texts().contains("BONUS"))
        assertFalse(closed)
        clickables()[2].click()
        assertTrue(closed)
    }
}
