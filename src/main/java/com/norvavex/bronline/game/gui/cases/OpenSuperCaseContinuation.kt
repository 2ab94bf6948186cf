/*
 * Switches the UI to the legendary case given by legendaryCaseId, after asking actionWithJSON to
 * refresh and to request that case's items. When isNeedAddCountSuperCase is set, the case's level
 * is raised by one. The case is then selected on screen 1, and the list scrolls to its position.
 */
package com.norvavex.bronline.game.gui.cases

import kotlinx.coroutines.flow.update

class OpenSuperCaseContinuation(
    private val viewModel: CasesViewModel
) {
    suspend fun run() {
        val superCaseId = viewModel.uiState.value.legendaryCaseId
        viewModel.actionWithJSON.requestRefresh()
        viewModel.actionWithJSON.requestItems(superCaseId)

        val newCases = viewModel.uiState.value.casesList.map { item ->
            if (item.id == superCaseId && viewModel.uiState.value.isNeedAddCountSuperCase) {
                item.copy(level = item.level + 1)
            } else {
                item
            }
        }

        val newCase = viewModel.findItemById(superCaseId, newCases)
        val newCaseId = newCases.indexOf(newCase)

        viewModel.mutableUiState.update {
            it.copy(
                casesList = newCases,
                selectedCase = newCase,
                currentScreen = 1,
                selectedCaseId = superCaseId,
                goToCasePos = if (newCaseId < 0) {
                    0
                } else {
                    newCaseId
                }
            )
        }
    }
}
