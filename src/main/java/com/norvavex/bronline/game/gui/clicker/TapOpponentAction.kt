package com.norvavex.bronline.game.gui.clicker

import kotlinx.coroutines.CoroutineScope

/**
 * Tells the engine how the duel ended: [kindEvent] 2 won, 1 lost, through the view model's sender.
 */
class TapOpponentAction(
    private val viewModel: ClickerViewModel,
    private val kindEvent: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionsWithJson.selectTab(kindEvent)
    }
}
