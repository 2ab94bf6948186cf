/*
 * Toggles the selection of one reward in gettingTenRewardsList. In the same state update it keeps
 * the selected-id list and both dust totals in step with that toggle.
 */
package com.norvavex.bronline.game.gui.cases

import model.CaseReward
import kotlinx.coroutines.flow.update

fun CasesViewModel.onSelectOpeningReward(rewardIndex: Int, reward: CaseReward) {
    var totalDust = mutableUiState.value.totalSprayedDust
    var sprayedDust = mutableUiState.value.selectedSprayedDust
    val currentlySelectedIds = mutableUiState.value.gettingSelectedRewardIdList.toMutableList()

    val updatedRewards = mutableUiState.value.gettingTenRewardsList.mapIndexed { index, item ->
        if (index == rewardIndex && item.id == reward.id) {
            val isSelectedNow = !item.isSelected
            if (isSelectedNow) {
                totalDust += item.costInt
                sprayedDust += item.costInt
                currentlySelectedIds.add(item.id)
            } else {
                totalDust -= item.costInt
                sprayedDust -= item.costInt
                currentlySelectedIds.remove(item.id)
            }

            // Update UI model
            val updatedUiItem = item.copy(isSelected = isSelectedNow)
            updatedUiItem
        } else {
            item
        }
    }

    // update UI element
    mutableUiState.update {
        it.copy(
            gettingTenRewardsList = updatedRewards,
            gettingSelectedRewardIdList = currentlySelectedIds,
            totalSprayedDust = totalDust,
            selectedSprayedDust = sprayedDust
        )
    }
}
