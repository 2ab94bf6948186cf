/*
 * Adds one inactive HintsBlock per string to a lazy list; a null entry shows empty text.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

fun LazyListScope.BottomHintsLazyRow(bottomHintsList: List<String?>) {
    items(bottomHintsList) { item ->
        HintsBlock(
            isActive = false,
            text = item
        )
    }
}
