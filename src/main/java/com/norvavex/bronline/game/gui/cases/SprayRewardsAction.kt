/*
 * Sprays the selected rewards from the ten-reward list, marking them SPRAYED and counting how many
 * rewards are now opened or sprayed. When every reward is handled, it splits the ids into taken
 * and kept lists, sends them through sendBetTypes inside a coroutine started by launchInScope and
 * resets the whole flow to screen 1. Otherwise it stores the updated list and the grown sprayed-id
 * history and stays on the current screen. A notice is shown in both cases.
 */
package com.norvavex.bronline.game.gui.cases

import app.res.StringRes
import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.flow.update
import rarity.CaseRarity
import model.ServerAttachment

/**
 * Напыление призов
 */
fun CasesViewModel.sprayRewards() {
    val gettingSelectedItemsNew = uiState.value.gettingSelectedRewardIdList
    // The sprayed-id history is the earlier sprays plus this selection, built in a new list so the
    // stored one is not changed in place.
    val gettingSelectedItemsOld = uiState.value.sprayedRewardIdList.toMutableList()
    gettingSelectedItemsOld.addAll(gettingSelectedItemsNew)
    var uiOpenedCount = 0
    val newList = uiState.value.gettingTenRewardsList.map {
        // The selected rewards are the ones sprayed now.
        var newItem = if (it.id in gettingSelectedItemsNew) it.copy(isSprayed = true) else it
        // Counts rewards already handled, so an item opened earlier and one sprayed now both count
        // toward completion.
        if (newItem.isOpened || newItem.isSprayed) {
            uiOpenedCount++
        }
        if (newItem.isSprayed) {
            newItem = newItem.copy(
                rarity = CaseRarity.SPRAYED,
                itemRarityStringName = stringResources.getString(StringRes.cases_sprayed),
                isSelected = false
            )
        }
        newItem
    }

    // For example, 10 rewards with 6 opened and the other 4 selected give 10 == 10. An empty list
    // also gives 0 == 0 and takes this branch.
    val isAllRewardsSprayed = uiOpenedCount == newList.size

    if (isAllRewardsSprayed) {
        launchInScope {
            val newItemListState = newList

            // Разделение наград на забираемые и напыляемые
            val rewardIdsToTake = ArrayList<Int>()
            val rewardIdsToKeep = ArrayList<Int>()
            for (reward in newItemListState) {
                // Sprayed rewards go to the kept list and all others to the taken list.
                if (reward.isSprayed) {
                    rewardIdsToKeep.add(reward.id)
                } else {
                    rewardIdsToTake.add(reward.id)
                }
            }
            val attachment = ServerAttachment(rewardIdsToTake, rewardIdsToKeep)
            // Empty id lists are sent as null rather than as empty lists.
            val attachmentToTake = attachment.first.takeIf { it.isNotEmpty() }
            val attachmentToKeep = attachment.second.takeIf { it.isNotEmpty() }
            actionWithJSON.sendBetTypes(
                attachmentToTake,
                attachmentToKeep
            )

            mutableUiState.update {
                it.copy(
                    currentScreen = 1,
                    allRewardsOpened = false,
                    currentRewardIndex = 0,
                    currentRewardNumberForUi = 1,
                    isAnimationNeed = false,
                    gettingTenRewardsList = emptyList(),
                    gettingSelectedRewardIdList = ArrayList(),
                    attachmentForServer = ServerAttachment(),
                    selectedSprayedDust = 0,
                    totalSprayedDust = 0,
                    isSprayed = false,
                    isShowDialogConfirmation = false
                )
            }
        }
    } else {
        // Not finished yet: keep the re-marked list, clear the selection and dust totals, and take
        // the capped dust value as the current one.
        mutableUiState.update {
            it.copy(
                isSprayed = true,
                gettingTenRewardsList = newList,
                gettingSelectedRewardIdList = ArrayList(),
                sprayedRewardIdList = gettingSelectedItemsOld,
                selectedSprayedDust = 0,
                totalSprayedDust = 0,
                valueOfCurrentDust = uiState.value.currentDustCapped,
                isShowDialogConfirmation = false
            )
        }
    }
    // Told last: the notice screen (13) takes the screen's place, and the view model's scope with it.
    localNotification.showMessage(
        stringResources.getString(StringRes.cases_main_notification_rewards_sprayed)
    )
}
