/*
 * Composes the rate dialog's content above a RatingBar whose first two stars are on. It checks
 * that both question texts appear and that a tap on a star reports that star's zero-based index.
 */
package app.ui.rate

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingBarTest {

    @Test
    fun rateDialogAsksAndReportsTheTappedStar() {
        val clicked = mutableListOf<Int>()
        val screen = ComposeSemantics {
            Column {
                RateAppContent()
                RatingBar(listOf(true, true, false, false, false)) { clicked += it }
            }
        }
        val texts = screen.nodes().flatMap { screen.texts(it) }
        assertTrue(texts.contains("Question to player"))
        assertTrue(texts.contains("Question to the player"))

        // Five star cells, left to right; each reports its zero-based index.
        val stars = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
            .sortedBy { it.boundsInRoot.left }
        assertEquals(5, stars.size)
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        // Tapping out of order, fourth then first, shows that each index reaches the callback as
        // tapped.
        stars[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(3, 0), clicked)
    }
}
