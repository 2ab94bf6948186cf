/*
 * Lowers the bottom sheet's quantity by one and recomputes its final price in a single state
 * update. The commission on tabs 5 and 6 is deducted the same way the count field deducts it.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

class MinusButtonCoroutine(
    private val viewModel: MarketplaceViewModel
) {
    suspend fun run() {
        viewModel.mutableState.update { currentState ->
            val deletePriceFraction = if (currentState.selectedTab.id !in listOf(5, 6)) {
                1f
            } else {
                (100f - currentState.marketplaceLimits.commissionPercent) / 100f
            }

            val newInfo = currentState.bottomSheetInfo.let {
                // No lower bound is applied here, so quantity 1 becomes 0 with a final price of 0.
                // For example, 5 at price 200 with a 10 percent commission becomes 4 × 200 × 0.9 =
                // 720.
                val count = it.quantity - 1

                it.copy(
                    quantity = count,
                    finalPrice = (count * it.price * deletePriceFraction).toLong(),
                )
            }

            currentState.copy(
                bottomSheetInfo = newInfo
            )
        }
    }
}
