package com.norvavex.bronline.game.gui.minigameshelper

import kotlinx.coroutines.CoroutineScope

/**
 * The finger button's press, started in [viewModel]'s scope (the finger callback, kind 1 of
 * `inventory/ActionFunction1`): whether the line was on its mark then reaches the engine.
 */
class UpdateStateCoroutine(
    private val isLineHit: Boolean,
    private val viewModel: MiniGamesHelperViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onFingerButtonClick(isLineHit)
    }
}
