package com.norvavex.bronline.game.gui.donate.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The catalogue's back button: from a category back to the top level. */
class ClickButtonBackCoroutine(
    private val viewModel: DonateItemsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.closeCategory()
    }
}
