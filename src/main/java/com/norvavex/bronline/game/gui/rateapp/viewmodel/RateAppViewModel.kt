package com.norvavex.bronline.game.gui.rateapp.viewmodel

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.gui.rateapp.RateAppActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The rate-the-app dialog's view model: a button's value runs `CasesState` (`app/ui/rate/RateAppRatingHandler`). */
class RateAppViewModel(
    val actions: RateAppActions,
) : BaseViewModel<RateAppUiState>() {

    val mutableUiState = MutableStateFlow(RateAppUiState())
    override val uiState = mutableUiState.asStateFlow()

    /** Lights the stars up to [index] (0 the first), as `RatingBar` reports them. */
    fun onStarClick(index: Int) {
        mutableUiState.update { state -> state.copy(checkedStars = List(state.checkedStars.size) { it <= index }) }
    }

    /** The cross: tells the engine, then the dialog closes. */
    fun close() {
        actions.sendClose()
        mutableUiState.update { it.copy(isNeedClose = true) }
    }
}
