/*
 * Keeps the editor's displayText in step with the view model's text value and rebuilds the summary
 * on each emission, collecting only while the editor is at least STARTED.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class StringObserver(
    private val editor: GUISmiEditor
) {

    suspend fun observe() {
        editor.viewModel.textValue()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(StringCollector(editor))
    }

    private class StringCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // This is set before buildSummary, so the rebuilt summary includes the new text.
            editor.displayText = value
            editor.updateSummary(editor.buildSummary())
        }
    }
}
