package com.norvavex.bronline.game.gui.donate.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens the catalogue category (cars or VIP) of the item [internalId]; [lastCount] is the count of
 * items that were shown.
 */
class GetCarsOrVIPFromCurrentCategoryCoroutine(
    private val viewModel: DonateItemsViewModel,
    private val internalId: Int,
    private val lastCount: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openCategory(internalId)
    }
}
