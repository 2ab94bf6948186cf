package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel

fun LazyGridScope.GridContentLambda(
    items: List<BpRewardsServerItemModel>,
    spanCount: Int,
    contentPadding: Int,
    itemState: MutableState<Boolean>,
    itemContent: (BpRewardsServerItemModel?, Int, Int, Int) -> Unit,
) {
    // Builds one RewardCard per entry, empty slots included; RewardCard's first argument is
    // always a plain Modifier here.
    items(
        count = items.size,
    ) { index ->
        RewardCard(
            Modifier,
            item = items[index],
            columnCount = spanCount,
            rowIndex = contentPadding,
            isEnabledState = itemState,
            onItemClick = itemContent
        )
    }
}
