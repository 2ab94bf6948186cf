/*
 * Switches the state to screen type 82 with the template whose templateId equals buttonId. It
 * hides the table and builds the template title from the current category.
 */
package com.norvavex.bronline.game.gui.admintools

import kotlinx.coroutines.flow.update
import extensions.isNotNullOrZero

/**
 * Закрывает таблицу и открывает редактирование выбранного шаблона.
 *
 */

internal class CloseTableAndOpenEditTemplate(
    private val viewModel: AdminToolsViewModel,
    private val buttonId: Int
) {

    fun invoke() {
        val templateList = viewModel.mutableUiState.value.templateList
        // If no template matches, currentTemplate becomes null rather than keeping the previous
        // one.
        val template = templateList.firstOrNull { it.templateId == buttonId }
        val categoryTitle = viewModel.stringResource.getString(
            viewModel.mutableUiState.value.getCategoryTitleResId()
        )
        val categoryId = viewModel.mutableUiState.value.categoryId
        // When categoryId fails isNotNullOrZero, getTemplateTitle receives null instead of the
        // category name.
        val title = if (categoryId.isNotNullOrZero()) categoryTitle else null

        viewModel.mutableUiState.update {
            // MutableStateFlow.update may rerun this lambda when writes race, so getTemplateTitle
            // can be called more than once.
            val templateTitle = viewModel.stringResource.getTemplateTitle(82, title)

            it.copy(
                screenType = 82,
                templateTitle = templateTitle,
                currentTemplate = template,
                isShowTable = false
            )
        }
    }

}
