/*
 * Sends each string list the view model emits to the editor's updateStringList while the editor's
 * lifecycle is at least STARTED. Collection stops below that state and starts again on the next
 * start.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class StringListObserver(
    private val editor: GUISmiEditor
) {

    suspend fun observe() {
        editor.viewModel.stringList()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(StringListCollector(editor))
    }

    private class StringListCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<List<String>> {

        override suspend fun emit(value: List<String>) {
            editor.updateStringList(value)
        }
    }
}
