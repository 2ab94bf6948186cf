package com.norvavex.bronline.game.gui.catchstreamer

import kotlinx.coroutines.CoroutineScope

/**
 * The banner's button [button] (0 its info, 1 its activate), started in the view model's scope by
 * the banner's clicks.
 */
class ScreenInitCoroutine(
    private val viewModel: CatchStreamerViewModel,
    private val button: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendBannerClick(button)
    }
}
