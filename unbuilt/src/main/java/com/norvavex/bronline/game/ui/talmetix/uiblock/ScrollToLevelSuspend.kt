package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.runtime.State

suspend fun scrollToLevelSuspend(rewardsListState: i0.i0_2, scrollLevel: State<Int>) {
    // A negative level means no scroll is attempted.
    if (scrollLevel.value >= 0) {
        rewardsListState.f(scrollLevel.value, 0)
    }
}
