/*
 * Renders RatingListLambda inside a LazyColumn with two players and collects every text from the
 * semantics nodes. When the first argument is null or an empty list, the rows come from the
 * players. When it is a list of cell-text rows, those rows replace the players entirely.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.ComposeSemantics
import leaderboard.RatingInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingListTest {

    private val players = listOf(RatingInfo("1", "Ann", "12", "500"), RatingInfo("2", "Bob", "9", "300"))

    /**
     * players[1] and 0 are passed as the last two arguments; these tests only read the resulting
     * texts.
     */
    private fun shownTexts(nested: List<*>?): List<String> {
        val screen = ComposeSemantics { LazyColumn(content = RatingListLambda(nested, players, players[1], 0)) }
        return screen.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun ratingListShowsOneRowPerPlayer() {
        val texts = shownTexts(null)
        for (cell in listOf("1", "Ann", "12", "500", "2", "Bob", "9", "300")) {
            assertTrue(cell, texts.contains(cell))
        }
        // Exactly one "Ann" text means the first player is drawn in a single row.
        assertEquals(1, texts.count { it == "Ann" })
    }

    @Test
    fun rowsGivenAsCellTextsTakeOverAndAnEmptyListFallsBackToPlayers() {
        // One row of four cells, each wrapped as an AnnotatedString.
        val cells = listOf(listOf("7", "Cid", "3", "Server 5").map(::AnnotatedString))
        val texts = shownTexts(cells)
        assertTrue(texts.containsAll(listOf("7", "Cid", "3", "Server 5")))
        assertFalse(texts.contains("Ann"))

        // An empty list acts like null, and the players are shown again.
        assertTrue(shownTexts(emptyList<Any>()).containsAll(listOf("Ann", "Bob")))
    }
}
