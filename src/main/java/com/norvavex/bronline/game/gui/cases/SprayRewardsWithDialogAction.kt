/*
 * Opens a confirmation dialog before spraying, or shows an error when nothing is selected. The
 * dust offered and the dialog context type depend on the current screen. Screen 3 uses the current
 * reward's cost and type 6; any other screen uses the summed selected dust and type 5. Nothing is
 * sprayed here.
 */
package com.norvavex.bronline.game.gui.cases

import app.res.StringRes
import com.norvavex.bronline.game.core.extension.toStyledText
import kotlinx.coroutines.flow.update
import model.CaseDialog

/**
 * Напыление призов через показ диалогового окна с подтверждением напыления
 */
fun CasesViewModel.sprayRewardsWithDialog() {
    val selectedItemsSpray = uiState.value.gettingSelectedRewardIdList
    val selectedCase = uiState.value.currentScreen
    val dustCount = when (selectedCase) {
        // A missing reward or cost on screen 3 offers 0 dust.
        3 -> uiState.value.currentReward?.costInt ?: 0
        else -> uiState.value.selectedSprayedDust
    }
    // Screen 3 skips the selection check and works from the current reward instead.
    if (selectedCase != 3 && selectedItemsSpray.isEmpty()) {
        localNotification.showError(
            stringResources.getString(StringRes.cases_spray_message_if_not_selected_items)
        )
    } else {
        val header = stringResources.getString(StringRes.cases_spray_request).toStyledText()
        val body = stringResources.getFormattedString(StringRes.common_plus_value, dustCount).toStyledText()
        // Built from the current casesStrings and then stored back in their place.
        val dialog = CaseDialog.create(
            header,
            body,
            uiState.value.casesStrings
        )
        // Идентификатор диалога зависит от текущего экрана
        val screenId = when (selectedCase) {
            3 -> 6
            else -> 5
        }
        mutableUiState.update {
            it.copy(
                casesStrings = dialog,
                dialogConfirmationContextType = screenId,
                isShowDialogConfirmation = true,
                buttonApplyText = stringResources.getString(StringRes.common_yes)
            )
        }
    }
}
