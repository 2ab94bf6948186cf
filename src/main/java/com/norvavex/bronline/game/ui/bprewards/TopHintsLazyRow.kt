/*
 * Adds one active HintsBlock per string to a lazy list; a null entry shows empty text.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

fun LazyListScope.TopHintsLazyRow(topHintsList: List<String?>) {
    items(topHintsList) { item ->
        HintsBlock(
            isActive = true,
            text = item
        )
    }
}
