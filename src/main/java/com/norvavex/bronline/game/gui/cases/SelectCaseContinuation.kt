/*
 * Selects a case by asking actionWithJSON for its items, then copies its id, top reward, top
 * reward position and reward list into the UI state.
 */
package com.norvavex.bronline.game.gui.cases

import kotlinx.coroutines.flow.update
import model.CaseItem

class SelectCaseContinuation(
    private val viewModel: CasesViewModel,
    private val caseItem: CaseItem
) {
    suspend fun run() {
        viewModel.actionWithJSON.requestItems(caseItem.id)
        viewModel.mutableUiState.update {
            it.copy(
                selectedCase = caseItem,
                selectedCaseId = caseItem.id,
                selectedReward = caseItem.topReward,
                selectedRewardPos = caseItem.topRewardPosition,
                selectedRewards = caseItem.reward
            )
        }
    }
}
