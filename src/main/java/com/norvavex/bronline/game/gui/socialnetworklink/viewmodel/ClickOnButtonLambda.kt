/*
 * A suspend block that ignores its scope argument and reports a click on buttonId through the view
 * model's actionWithJSON.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ClickOnButtonLambda(val viewModel: SocialNetworkLinkViewModel, val buttonId: Int) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(viewscope: CoroutineScope) {
        viewModel.actionWithJSON.onButtonClick(buttonId)
    }

}
