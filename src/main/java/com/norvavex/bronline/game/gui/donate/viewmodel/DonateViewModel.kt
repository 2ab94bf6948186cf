package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The donate shop's view model. Only what the season-pass level-up dialog calls stands here: the
 * shop itself is not in the build.
 */
class DonateViewModel : ViewModel() {
    private val _isLevelUpDialogVisible = MutableStateFlow(false)
    val isLevelUpDialogVisible: StateFlow<Boolean> = _isLevelUpDialogVisible

    fun closeLevelUpDialog() {
        _isLevelUpDialogVisible.value = false
    }
}
