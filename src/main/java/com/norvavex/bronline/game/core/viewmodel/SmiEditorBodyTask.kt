/*
 * Reads smi_editor_body.json via getListFromArchive with a List<SmiEditorBodyObj> token and writes
 * the cast list into configurationsJsonStateFlow as smiEditorBodyList.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun JNIActivityViewModel.SmiEditorBodyTask(
    gson: Lazy<Gson>
) {
    val smiTypeToken =
        SmiEditorBodyTypeToken().type
    val archiveResult = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "smi_editor_body.json",
        type = smiTypeToken
    )
    // Smart-casts archiveResult for the copy below; erasure checks only that it is a List, not its
    // elements.
    archiveResult as List<SmiEditorBodyObj>

    configurationsJsonStateFlow.update {
        it.copy(smiEditorBodyList = archiveResult)
    }
}
