package com.norvavex.bronline.game.gui.tanpinbanner

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A click on the banner: tells the engine. */
internal class TanpinBannerClickBlock(val viewModel: TanpinBannerViewModel, continuation: Continuation<*>?) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actions.sendClick()
    }
}
