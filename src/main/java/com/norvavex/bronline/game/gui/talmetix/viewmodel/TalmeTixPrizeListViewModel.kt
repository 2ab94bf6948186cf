package com.norvavex.bronline.game.gui.talmetix.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.DonateItemModel

/** The season pass's prize list: whether it is open, and its prizes ([uiState]). */
class TalmeTixPrizeListViewModel : ViewModel() {
    private val _isPrizeListVisible = MutableStateFlow(false)
    val isPrizeListVisible: StateFlow<Boolean> = _isPrizeListVisible

    /** The prizes the list shows, filled from the pass's levels by `TalmeTixRewardsLoader`. */
    val uiState = MutableStateFlow(TalmeTixPrizeListState())

    fun setPrizeListVisible(visible: Boolean) {
        _isPrizeListVisible.value = visible
    }
}

data class TalmeTixPrizeListState(val items: List<DonateItemModel> = emptyList())
