/*
 * Wraps scrollToItem, which jumps straight to position without animating.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToCase(
    position: Int
) {
    scrollToItem(position)
}
