package com.norvavex.bronline.game.gui.bprewards

import kotlinx.coroutines.CoroutineScope

/**
 * [BpRewardsViewModel] job — requests the items again. No state change.
 */
internal suspend fun CoroutineScope.bpRewardsItemsRequested(vm: BpRewardsViewModel) {
    // Only asks the router to refresh. Nothing here waits for a result.
    vm.actions.sendRefresh()
}
