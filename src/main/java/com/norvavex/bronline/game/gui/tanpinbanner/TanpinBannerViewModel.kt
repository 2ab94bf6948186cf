/*
 * Keeps the banner's state in a mutable flow and exposes it read-only as uiState; the actions
 * passed in are kept for the banner's clicks.
 */
package com.norvavex.bronline.game.gui.tanpinbanner

import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The tanpin banner's view model: its clicks run `TanpinBannerClickBlock`/`TanpinBannerCloseBlock`. */
class TanpinBannerViewModel(
    val actions: TanpinBannerActions,
) : BaseViewModel<TanpinBannerUiState>() {

    val mutableUiState = MutableStateFlow(TanpinBannerUiState())
    override val uiState = mutableUiState.asStateFlow()
}
