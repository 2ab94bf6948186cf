/*
 * Forwards each emitted list, with an unchecked element type, straight to the dialog's bindList.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import kotlinx.coroutines.flow.FlowCollector

internal class DialogOpeningBoxListEmitter(
    private val dialog: DialogOpeningBox,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        dialog.bindList(value)
    }
}
