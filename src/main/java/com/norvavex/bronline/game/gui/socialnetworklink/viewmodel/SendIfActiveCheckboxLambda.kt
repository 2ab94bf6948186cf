/*
 * Calls actionWithJSON.sendIfActive() and ignores its scope. CloseInterfaceLambda launches it on
 * close while the checkbox is set.
 */
package com.norvavex.bronline.game.gui.socialnetworklink.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SendIfActiveCheckboxLambda(val viewModel: SocialNetworkLinkViewModel) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(viewscope: CoroutineScope) {
        viewModel.actionWithJSON.sendIfActive()
    }

}
