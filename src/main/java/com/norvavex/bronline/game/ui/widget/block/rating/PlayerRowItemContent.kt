package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import leaderboard.RatingInfo as PlayerItem

class PlayerRowItemContent(
    private val items: List<*>,
    private val playerItem: PlayerItem
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Every element must be a PlayerItem. The player's place comes from the shared playerItem
        // for each row.
        val it = items[index] as PlayerItem
        renderRating(
            item = it,
            playerPlace = playerItem.place.orEmpty(),
            yourRating = false,
        )
    }
}
