package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import leaderboard.RatingInfo as PlayerItem

class PlayerListItemContent(
    private val items: List<*>,
    private val playerItem: PlayerItem
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Each element is itself a list of the row's four cell texts. item is passed as null so
        // the row renders from them.
        val it = items[index] as List<*>

        renderRating(
            item = null,
            ranges = it as List<AnnotatedString>,
            playerPlace = playerItem.place.orEmpty(),
            yourRating = false,
        )
    }
}
