package com.norvavex.bronline.game.gui.admintools

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A button of an admin tools panel with its category title, started in [viewModel]'s scope (the
 * admin kind of `marketplace/MarketplaceDispatchAction`: the pattern panel's "show all", screen 6,
 * button 0): the button goes to the engine and the panel keeps the title.
 */
class SendButtonIdAndCategoryTitleCoroutine(
    private val viewModel: AdminToolsViewModel,
    private val screenType: Int,
    private val buttonId: Int,
    private val categoryTitle: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendButtonIdAndSetCategoryTitle(screenType, buttonId, categoryTitle)
    }
}
