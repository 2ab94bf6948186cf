package com.norvavex.bronline.game.gui.bprewards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [BpRewardsViewModel] job — the user confirmed the dialog. Sends the item id from state
 * with mode 3 in tutorial mode or 1 otherwise, then hides the dialog.
 */
internal fun CoroutineScope.bpRewardsDialogYesClick(vm: BpRewardsViewModel) {
    // Sends the dialog's item id before the dialog is hidden.
    val requestMode = if (vm.stateFlow().value.isTutorial) 3 else 1
    vm.actions.sendClaimReward(vm.stateFlow().value.dialogItemId, requestMode)

    vm.stateFlow().update {
        it.copy(
            isDialogVisible = false
        )
    }
}
