package com.norvavex.bronline.game.gui.cases

import kotlinx.coroutines.flow.update

/** Нажатие на кнопку просмотра следующей награды после открытия 10 предметов кейса */
fun CasesViewModel.clickNextReward() {
    // After the tenth reward every reward has been opened: the list of them shows, and the walk
    // resets to the first (index 0, UI number 1, no shown reward, the animation wanted again).
    if (uiState.value.currentRewardNumberForUi == 10) {
        mutableUiState.update {
            it.copy(
                allRewardsOpened = true,
                currentReward = null,
                currentRewardIndex = 0,
                currentRewardNumberForUi = 1,
                isAnimationNeed = true
            )
        }
    } else {
        val newRewardNumber = uiState.value.currentRewardIndex.inc()
        val uiNewRewardNumber = uiState.value.currentRewardNumberForUi.inc()
        // The UI number stays one ahead of the index. getOrNull yields null when the list is
        // shorter than the new index.
        val newReward = uiState.value.gettingTenRewardsList.getOrNull(newRewardNumber)
        mutableUiState.update {
            it.copy(
                currentReward = newReward,
                currentRewardIndex = newRewardNumber,
                currentRewardNumberForUi = uiNewRewardNumber
            )
        }
    }
}
