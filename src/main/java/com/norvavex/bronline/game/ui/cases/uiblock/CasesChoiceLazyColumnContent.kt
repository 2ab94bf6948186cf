/*
 * Emits one lazy-list row per CaseReward and hands each row its position, the shared selection
 * index, the enabled flag and the click callback.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import model.CaseReward

internal fun LazyListScope.getItemContent(
    items: List<CaseReward>,
    selectedItem: Int,
    isEnabled: Boolean,
    onClickItem: (Int) -> Unit
) {
    // itemsIndexed supplies the zero-based position that each row receives as its index.
    itemsIndexed(
        items = items
    ) { index, item ->
        CaseListItemContent(
            index = index,
            item = item,
            selectedItem = selectedItem,
            isEnabled = isEnabled,
            onClickItem = onClickItem
        )
    }
}
