/*
 * Turns rent screen actions into outgoing JSON and state changes. closeInterface sends the close
 * message and then sets isNeedClose, so the fragment closes. onClickButtonWithId only forwards the
 * id and leaves the state unchanged.
 */
package com.norvavex.bronline.game.gui.rent

import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RentViewModel(
    private val actionWithJSON: RentActionWithJson,
) : BaseViewModel<RentUiState>() {

    val _uiState = MutableStateFlow(RentUiState())
    override val uiState = _uiState.asStateFlow()

    fun closeInterface() {
        viewModelScope.launch {
            actionWithJSON.sendClose()
            // update applies copy atomically and keeps the other fields. Setting true a second
            // time emits nothing new, because StateFlow skips equal values.
            _uiState.update {
                it.copy(
                    isNeedClose = true
                )
            }
        }
    }

    fun onClickButtonWithId(buttonId: Int) {
        viewModelScope.launch {
            actionWithJSON.sendButtonId(buttonId)
        }
    }
}
