/*
 * Closes the reward preview dialog. If the dialog was opened to collect a bonus, it sends the
 * bonus id through actionWithJSON and, for type 21, adds the bonus count to the dust value.
 */
package com.norvavex.bronline.game.gui.cases

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.flow.update
import bonus.BonusReward

/**
 * Suspend extension for [CasesViewModel.closeDialogPreview].
 */
suspend fun CasesViewModel.closeDialogPreview(): Unit {
    val isReceivedReward = mutableUiState.value.isGettingBonusReward
    val bonusId: Int = mutableUiState.value.selectedBonusReward.id
    val bonusRewardId: Int = mutableUiState.value.selectedBonusReward.type
    // For example, dust 100 and a collected type 21 bonus with countItem 5 store 105.
    var valueOfCurrentDust: Int = mutableUiState.value.valueOfCurrentDust

    if (isReceivedReward == true) {
        // Reward 21 adds its amount to the current dust value
        if (bonusRewardId == 21) {
            valueOfCurrentDust += mutableUiState.value.selectedBonusReward.countItem
        }
        
        // The call is launched, not awaited, so the state update below does not wait for
        // selectItem.
        launchInScope { actionWithJSON.selectItem(bonusId) }
    }

    // selectedBonusRewardId keeps the closed bonus id after selectedBonusReward is reset to an
    // empty BonusReward.
    mutableUiState.update { state ->
        state.copy(
            valueOfCurrentDust = valueOfCurrentDust,
            isShowDialogPreviewReward = false,
            selectedBonusReward = BonusReward(),
            selectedBonusRewardId = bonusId
        )
    }
}
