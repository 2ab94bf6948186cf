package com.norvavex.bronline.game.gui.bprewards

import kotlinx.coroutines.CoroutineScope

/**
 * [BpRewardsViewModel] job — sends the clicked item id and button type. No state change.
 */
internal suspend fun CoroutineScope.bpRewardsItemClickUpdate(
    vm: BpRewardsViewModel,
    id: Int,
    typeOfClickedButton: Int
) {
    // The button type fills the same slot as the dialog's mode 1 or 3.
    vm.actions.sendClaimReward(id, typeOfClickedButton)
}
