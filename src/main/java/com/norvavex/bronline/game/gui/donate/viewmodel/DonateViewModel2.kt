package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The catalogue's chosen id (the merged `ui/DonateCallback` kind 0 sets it), built by the tree's
 * `SingletonViewModelFactory`.
 */
class DonateViewModel2 : ViewModel() {
    private val _selectedId = MutableStateFlow(0L)
    val selectedId: StateFlow<Long> = _selectedId

    fun setSelectedId(id: Long) {
        _selectedId.value = id
    }
}
