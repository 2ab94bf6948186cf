package com.norvavex.bronline.game.gui.talmetix.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The season pass's prize list: whether it is open. */
class TalmeTixPrizeListViewModel : ViewModel() {
    private val _isPrizeListVisible = MutableStateFlow(false)
    val isPrizeListVisible: StateFlow<Boolean> = _isPrizeListVisible

    fun setPrizeListVisible(visible: Boolean) {
        _isPrizeListVisible.value = visible
    }
}
