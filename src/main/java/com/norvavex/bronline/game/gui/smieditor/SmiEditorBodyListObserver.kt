/*
 * Passes each body list the view model emits to the editor's updateBodies. It collects only while
 * the editor's lifecycle is at least STARTED and resumes when the editor is started again.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import kotlinx.coroutines.flow.FlowCollector

class SmiEditorBodyListObserver(
    private val editor: GUISmiEditor
) {

    suspend fun observe() {
        editor.viewModel.bodyList()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(SmiEditorBodyListCollector(editor))
    }

    private class SmiEditorBodyListCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<List<SmiEditorBodyObj>> {

        override suspend fun emit(value: List<SmiEditorBodyObj>) {
            editor.updateBodies(value)
        }
    }
}
