/*
 * Jumps the rewards list to the item at scrollLevel, with no animation and no offset, when that
 * index is not negative.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToLevelSuspend(rewardsListState: LazyListState, scrollLevel: State<Int>) {
    if (scrollLevel.value >= 0) {
        rewardsListState.scrollToItem(scrollLevel.value, 0)
    }
}
