/*
 * Two function objects. One ignores a tap offset and launches the template callback's processing.
 * The other turns a chosen template into a createTemplate call on the admin tools view model.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.geometry.Offset
import callbacks.TemplateCallback
import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel
import extensions.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CraftLaunchHandler(
    private val coroutineScope: CoroutineScope,
    private val callback: TemplateCallback
): (Offset) -> Unit {
    /**
     * The position is unused. Each call starts its own coroutine in the given scope, so repeated
     * taps each call onProcess once.
     */
    override fun invoke(position: Offset) {
        coroutineScope.launch {
            callback.onProcess()
        }
    }
}

class CraftTemplateHandler(
    private val adminToolsViewModel: AdminToolsViewModel,
    private val adminToolsUiState: AdminToolsUiState
): (ATTemplateModel) -> Unit {
    override fun invoke(template: ATTemplateModel) = run {
        return@run adminToolsViewModel.createTemplate(
            categoryId = adminToolsUiState.currentTemplate?.templateId.toId(),
            templateTitle = template.templateTitle,
            templateDesc = template.templateDesc,
            time = template.templateTime
        )
    }
}
