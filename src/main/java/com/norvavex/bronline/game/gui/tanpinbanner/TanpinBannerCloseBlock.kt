/*
 * A suspend block over the banner's view model that sends the close action first and only then
 * sets isNeedClose in its UI state.
 */
package com.norvavex.bronline.game.gui.tanpinbanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The banner's cross: tells the engine, then the screen closes. */
internal class TanpinBannerCloseBlock(val viewModel: TanpinBannerViewModel, continuation: Continuation<*>?) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actions.sendClose()
        viewModel.mutableUiState.update { it.copy(isNeedClose = true) }
    }
}
