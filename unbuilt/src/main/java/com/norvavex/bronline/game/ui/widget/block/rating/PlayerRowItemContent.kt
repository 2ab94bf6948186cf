package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import image.PlayerItem

class PlayerRowItemContent(
    private val items: List<*>,
    private val playerItem: PlayerItem
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Every element must be a PlayerItem. The title comes from the shared playerItem for each
        // row.
        val it = items[index] as PlayerItem
        renderRating(
            item = it,
            title = playerItem.label(),
            isEqualItem = false,
        )
    }
}
