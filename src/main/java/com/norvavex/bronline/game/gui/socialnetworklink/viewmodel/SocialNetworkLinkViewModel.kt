/*
 * Holds the social-network link screen state in one MutableStateFlow and exposes it read-only as
 * uiState. The lambda classes in this package read and change it through mutableUiState. Each
 * write goes through update with copy, so it replaces the whole state.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.viewmodel

import com.norvavex.bronline.game.gui.socialnetworklink.ActionWithJson
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.gui.socialnetworklink.SocialNetworkLinkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import resources.StringResource

class SocialNetworkLinkViewModel(
    internal val actionWithJSON: ActionWithJson,
    val stringResource: StringResource
) : BaseViewModel<SocialNetworkLinkState>(), ViewModelProvider.Factory {

    val mutableUiState = MutableStateFlow(SocialNetworkLinkState())
    override val uiState: StateFlow<SocialNetworkLinkState> = mutableUiState.asStateFlow()


    fun clearButtons() {
        mutableUiState.update {
            it.copy(buttons = emptyList())
        }
    }

    /**
     * Only records the choice. Nothing is sent until CloseInterfaceLambda reads the flag when the
     * screen closes.
     */
    fun setCheckboxActive(isSelected: Boolean) {
        mutableUiState.update {
            it.copy(sendIfActive = isSelected)
        }
    }
}
