/*
 * Sprays the reward now shown: sends its id as the second argument of sendBetTypes, shows a
 * notice, then returns to screen 1 with the reward list, selection and dust cleared.
 */
package com.norvavex.bronline.game.gui.cases

import app.res.StringRes
import kotlinx.coroutines.flow.update

/**
 * Напыление одного приза
 */
fun CasesViewModel.sprayOneReward() {
    val oneReward = uiState.value.currentReward
    // With no current reward the id sent falls back to 0.
    val oneRewardId = oneReward?.id ?: 0
    actionWithJSON.sendBetTypes(null, listOf(oneRewardId))
    localNotification.showMessage(
        stringResources.getString(StringRes.cases_main_notification_reward_sprayed)
    )
    mutableUiState.update {
        it.copy(
            currentScreen = 1,
            gettingTenRewardsList = emptyList(),
            gettingSelectedRewardIdList = ArrayList(),
            selectedSprayedDust = 0,
            isSprayed = false,
            isShowDialogConfirmation = false
        )
    }
}
