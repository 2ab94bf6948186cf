/*
 * Forwards each object list the view model emits to the editor's updateObjects, collecting only
 * while the editor's lifecycle is at least STARTED.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class ObjectListObserver(
    private val editor: GUISmiEditor
) {

    /**
     * Suspends the caller until the collecting coroutine is cancelled or the flow completes.
     */
    suspend fun observe() {
        editor.viewModel.objectList()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(ObjectListCollector(editor))
    }

    private class ObjectListCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<List<Any>> {

        override suspend fun emit(value: List<Any>) {
            editor.updateObjects(value)
        }
    }
}
