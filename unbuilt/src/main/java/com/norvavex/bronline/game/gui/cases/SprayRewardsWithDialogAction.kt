package com.norvavex.bronline.game.gui.cases

import app.res.StringRes
import com.norvavex.bronline.game.core.extension.toTextValue
import kotlinx.coroutines.flow.update
import xc.CaseDialog

/**
 * Напыление призов через показ диалогового окна с подтверждением напыления
 */
fun CasesViewModel.sprayRewardsWithDialog() {
    val selectedItemsSpray = uiState.value.gettingSelectedRewardIdList
    val selectedCase = uiState.value.currentScreen
    // Screen 3 shows the current reward's price as the dust amount. Other screens show the
    // selected sprayed dust total.
    val dustCount = when (selectedCase) {
        3 -> uiState.value.currentReward.price
        else -> uiState.value.selectedSprayedDust
    }
    // Screen 3 sprays the single current reward, so it needs no selection. Other screens need at
    // least one selected reward.
    if (selectedCase != 3 && selectedItemsSpray.isEmpty()) {
        localNotification.showError(
            resourcesProvider.getString(StringRes.cases_spray_message_if_not_selected_items)
        )
    } else {
        val header = resourcesProvider.getString(StringRes.cases_spray_request).toTextValue()
        val body = resourcesProvider.getDustAmountText(dustCount).toTextValue()
        val dialog = CaseDialog.create(
            dialogStrings = uiState.value.casesStrings,
            header = header,
            body = body
        )
        // Идентификатор диалога зависит от текущего экрана
        val screenId = when (selectedCase) {
            3 -> 6
            else -> 5
        }
        // This opens the confirmation dialog with a "yes" label on the delete action.
        mutableUiState.update {
            it.copy(
                caseDialog = dialog,
                currentScreenDialog = screenId,
                deleteOnClicked = true,
                deleteOnClickedText = resourcesProvider.getString(StringRes.common_yes)
            )
        }
    }
}
