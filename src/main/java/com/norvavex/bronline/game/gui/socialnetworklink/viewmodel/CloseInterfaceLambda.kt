/*
 * Closes the screen. If the send-if-active checkbox is set, it first starts
 * SendIfActiveCheckboxLambda in the view model's scope. It then sets isOpen to false whatever the
 * checkbox state.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.viewmodel

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CloseInterfaceLambda(val viewModel: SocialNetworkLinkViewModel) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(viewscope: CoroutineScope) {
        when (viewModel.mutableUiState.value.sendIfActive) {
            true -> with(viewModel) {
                launchInScope(SendIfActiveCheckboxLambda(viewModel))
            }
            else -> {}
        }
        viewModel.mutableUiState.update {
            it.copy(isOpen = false)
        }
    }

}
