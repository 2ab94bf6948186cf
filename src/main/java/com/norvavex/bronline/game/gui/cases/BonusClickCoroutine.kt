/*
 * Opens the reward preview dialog for a tapped bonus by storing the bonus and its image in the UI
 * state, and marks whether closing the dialog should collect it.
 */
package com.norvavex.bronline.game.gui.cases

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update
import bonus.BonusReward

/**
 * Suspend extension for [CasesViewModel.onBonusClick].
 */
suspend fun CasesViewModel.onBonusClick(bonus: BonusReward, rewardImage: Bitmap?): Unit {
    // Only type 2 sets isGettingBonusReward, which closeDialogPreview later reads to send
    // selectItem.
    val shouldExchangeBpRewards: Boolean = bonus.type == 2
    
    mutableUiState.update { state ->
        state.copy(
            isShowDialogPreviewReward = true,
            selectedBonusReward = bonus,
            rewardImage = rewardImage,
            isGettingBonusReward = shouldExchangeBpRewards
        )
    }
}
