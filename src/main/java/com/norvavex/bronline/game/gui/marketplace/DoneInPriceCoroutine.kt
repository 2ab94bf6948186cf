/*
 * Applies a typed unit price to the bottom sheet. It recomputes the final price from that price
 * and the quantity already on the sheet, and keeps both in one state update.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

class DoneInPriceCoroutine(
    private val textPrice: String,
    private val viewModel: MarketplaceViewModel
) {
    suspend fun run() {
        // Non-digits are dropped. Empty or too-long input fails toLongOrNull and becomes 0, and
        // any value below 100 is raised to 100. So "abc" gives 100 and "1 500" gives 1500.
        // MutableStateFlow.update may run this lambda more than once, so it only computes values.
        viewModel.mutableState.update { currentState ->
            val price = (textPrice
                .filter { it.isDigit() }
                .toLongOrNull() ?: 0L)
                .let { if (it < 100) 100L else it }
            // The quantity is reused as it stands, so the total follows the last count set by the
            // count field or the plus and minus buttons.
            val count = currentState.bottomSheetInfo.quantity

            // Tabs 5 and 6 deduct the commission, with whole-number division. For example, 2 × 150
            // × (100 − 10) / 100 = 270. Other tabs deduct none.
            val commissionPercent = if (currentState.selectedTab.id in listOf(5, 6)) currentState.marketplaceLimits.commissionPercent else 0
            val newInfo = currentState.bottomSheetInfo.copy(
                price = price,
                finalPrice = count * price * (100 - commissionPercent) / 100
            )

            currentState.copy(
                bottomSheetInfo = newInfo
            )
        }
    }
}
