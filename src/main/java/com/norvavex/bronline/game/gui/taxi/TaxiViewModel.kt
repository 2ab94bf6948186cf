package com.norvavex.bronline.game.gui.taxi

import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The taxi screen's view model as `TaxiCommentBindingImpl` binds it: the comment and its close button. */
class TaxiViewModel : BaseViewModel<TaxiState>() {
    private val _state = MutableStateFlow(TaxiState())
    val state: StateFlow<TaxiState> = _state.asStateFlow()
    override val uiState = state

    fun setCommentVisible(visible: Boolean) {
        _state.update { it.copy(isCommentVisible = visible) }
    }
}
