package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import image.PlayerItem

class PlayerListItemContent(
    private val items: List<*>,
    private val playerItem: PlayerItem
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Each element is itself a list. item is passed as null so the row renders from
        // playerList.
        val it = items[index] as List<*>

        renderRating(
            item = null,
            playerList = it,
            title = playerItem.label(),
            isEqualItem = false,
        )
    }
}
