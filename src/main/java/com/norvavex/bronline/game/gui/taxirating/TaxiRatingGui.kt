/*
 * Draws the rating dialog from the view model's current state. The star, tips and OK callbacks go
 * back to the view model, which sends them to the engine and updates the state this function
 * redraws from.
 */
package com.norvavex.bronline.game.gui.taxirating

import alvitor.RatingDialog
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

/** The taxi ride rating screen's content: the rating dialog on the view model's state. */
@Composable
fun TaxiRatingGui() {
    // Looks the view model up in the nearest ViewModelStoreOwner by its class key, so an instance
    // already stored there under that key is the one returned.
    val viewModel: TaxiRatingViewModel = viewModel()
    // Collected only while the lifecycle is at least STARTED; each new state recomposes the
    // dialog.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    RatingDialog(
        dismissOnTap = state.dismissOnTap,
        currentRating = state.currentRating,
        priceInitialValue = state.price,
        startTaxiRatingModeInitialValue = state.startTaxiRatingMode,
        command = state.command,
        id = state.id,
        value = state.value,
        profit = state.profit,
        time = state.time,
        onRateStarClick = viewModel::onRateStarClick,
        onTipsClick = viewModel::onTipsClick,
        onOkBtnClick = viewModel::onOkBtnClick,
    )
}
