/*
 * Switches the state to screen type 32 with the template whose templateId equals buttonId, and
 * hides the table.
 */
package com.norvavex.bronline.game.gui.admintools

import kotlinx.coroutines.flow.update

/**
 * Закрывает таблицу и открывает выбранный шаблон.
 *
 */

internal class CloseTableAndOpenTemplate(
    private val viewModel: AdminToolsViewModel,
    private val buttonId: Int
) {

    fun invoke() {
        val templateList = viewModel.mutableUiState.value.templateList
        // The list is read before update, so the match comes from that snapshot; no match sets
        // currentTemplate to null.
        val template = templateList.firstOrNull { it.templateId == buttonId }

        viewModel.mutableUiState.update {
            it.copy(
                screenType = 32,
                currentTemplate = template,
                isShowTable = false
            )
        }
    }

}
