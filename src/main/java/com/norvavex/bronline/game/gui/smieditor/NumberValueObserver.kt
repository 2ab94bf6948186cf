/*
 * Shows the view model's number value in the editor's valueQueue text, formatted through the
 * common_number_value string resource. Collection follows the editor's lifecycle: it pauses below
 * STARTED and starts again when the editor is started.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.res.StringRes
import kotlinx.coroutines.flow.FlowCollector

class NumberValueObserver(
    private val editor: GUISmiEditor
) {

    suspend fun observe() {
        editor.viewModel.numberValue()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(NumberValueCollector(editor))
    }

    private class NumberValueCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            editor.binding.valueQueue.text =
                editor.requireActivity().getString(
                    StringRes.common_number_value,
                    value
                )
        }
    }
}
