/*
 * Passes each list from the view model's listFlow to DialogOpeningBoxListEmitter.
 */
package com.norvavex.bronline.game.gui.tuning.ui

internal suspend fun DialogOpeningBox.collectDialogOpeningBoxList() {
    viewModel.listFlow.collect(DialogOpeningBoxListEmitter(this))
}
