/*
 * Sends the selected case id with the pressed button type through actionWithJSON, then hides the
 * confirmation dialog.
 */
package com.norvavex.bronline.game.gui.cases

import kotlinx.coroutines.flow.update

fun CasesViewModel.openCase(buttonType: Int) {
    val selectedCaseId = mutableUiState.value.selectedCaseId

    actionWithJSON.setItemType(selectedCaseId, buttonType)

    mutableUiState.update {
        it.copy(
            isShowDialogConfirmation = false
        )
    }
}
