/*
 * Feeds the view model's tune flow into DialogOpeningBoxTuneEmitter for this dialog.
 */
package com.norvavex.bronline.game.gui.tuning.ui

internal suspend fun DialogOpeningBox.collectDialogOpeningBoxCost() {
    viewModel.tune.collect(DialogOpeningBoxTuneEmitter(this))
}
