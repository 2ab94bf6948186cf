/*
 * Applies a typed quantity to the bottom sheet. It keeps only the digits and raises anything below
 * 1 to 1. It then recomputes the final price as quantity times unit price, less the commission on
 * tabs 5 and 6.
 */
package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.core.extension.toIntSafe
import kotlinx.coroutines.flow.update

class DoneInCountCoroutine(
    private val viewModel: MarketplaceViewModel,
    private val textCount: String
) {
    suspend fun run() {
        // The fraction is read from the state before the update runs. On tab 5 or 6 with a 10
        // percent commission it is 0.9; on every other tab it is 1.
        val deletePriceFraction =
            if (viewModel.mutableState.value.selectedTab.id !in listOf(5, 6)) {
                1f
            } else {
                (100f - viewModel.mutableState.value.marketplaceLimits.commissionPercent) / 100f
            }

        viewModel.mutableState.update { currentState ->
            val count = textCount
                .filter { it.isDigit() }
                .toIntSafe()
                .let { if (it < 1) 1 else it }

            // The Float product is truncated by toLong. For example, input "1a2" becomes 12, and 3
            // × 150 × 0.9 gives 405.
            val newInfo = currentState.bottomSheetInfo.copy(
                quantity = count,
                finalPrice = (count * currentState.bottomSheetInfo.price * deletePriceFraction).toLong()
            )

            currentState.copy(
                bottomSheetInfo = newInfo
            )
        }
    }
}
