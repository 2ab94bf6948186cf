package com.norvavex.bronline.game.gui.cases

import app.res.StringRes
import kotlinx.coroutines.flow.update

/**
 * Напыление одного приза
 */
fun CasesViewModel.sprayOneReward() {
    val oneReward = uiState.value.currentReward
    val oneRewardId = oneReward.id
    // Only the current reward's id is sent, as the kept list; nothing is sent as taken.
    actionWithJSON.sendBetTypes(attachmentsToTake = null, attachmentsToKeep = listOf(oneRewardId))
    localNotification.showMessage(
        resourcesProvider.getString(StringRes.cases_main_notification_reward_sprayed)
    )
    // Returns to screen 1 and clears the ten-reward list, selection and dust amount.
    mutableUiState.update {
        it.copy(
            currentScreen = 1,
            gettingTenRewardsList = emptyList(),
            gettingSelectedRewardIdList = ArrayList(),
            selectedDustAmount = 0,
            showOpenedRewards = false,
            deleteOnClicked = false
        )
    }
}
