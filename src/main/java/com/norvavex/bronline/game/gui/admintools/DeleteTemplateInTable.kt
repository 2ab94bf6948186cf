/*
 * Passes buttonId to actionWithJSON.deleteTemplate and leaves the UI state unchanged here.
 */
package com.norvavex.bronline.game.gui.admintools

/**
 * Удаляет шаблон из таблицы
 *
 */
internal class DeleteTemplateInTable(
    private val viewModel: AdminToolsViewModel,
    private val buttonId: Int
) {

    fun invoke() = viewModel.actionWithJSON.deleteTemplate(buttonId)

}
