package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel

fun LazyGridScope.GridContentLambda(
    items: List<BpRewardsServerItemModel?>,
    spanCount: Int,
    contentPadding: Int,
    itemState: MutableState<Boolean>,
    itemContent: (BpRewardsServerItemModel?, Int, Int, Int) -> Unit,
) {
    // Builds one RewardCard per entry, null entries included; RewardCard's first argument is
    // always null here.
    items(
        count = items.size,
    ) { index ->
        RewardCard(
            null,
            itemModel = items[index],
            spanCount = spanCount,
            contentPadding = contentPadding,
            itemState = itemState,
            itemContent = itemContent
        )
    }
}
