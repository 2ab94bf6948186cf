/*
 * Parses a typed quantity by keeping only its digits and passing them to toDigitsCount. It then
 * stores that quantity and a final price in the bottom-sheet offer. The final price is unit price
 * times quantity, reduced by the fee on tabs 5 and 6.
 */
package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.core.extension.toDigitsCount
import kotlinx.coroutines.flow.update

internal class SetForceCountCoroutine(
    private val text: String,
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        val content = text
        val numbersOnly = buildString {
            content.forEach { if (it.isDigit()) append(it) }
        }
        val numberCount = numbersOnly.toDigitsCount()
        val s = viewModel.mutableState

        val current = s.value
        // Для вкладок 5 и 6 из суммы вычитается процент
        val minimalPrice = if(current.selectedTab.id == 5 || current.selectedTab.id == 6){
            (100f - current.marketplaceLimits.feePercent) / 100f
        } else {
            1f
        }
        // Example on tab 5 with fee 5: price 10 and quantity 3 give 10 * 3 * 0.95 = 28.5, and
        // toLong drops the fraction, leaving 28.
        val totalPrice = (
                current.bottomSheetInfo.price * numberCount * minimalPrice
                ).toLong()

        s.update {
            it.copy(
                bottomSheetInfo = current.bottomSheetInfo.copy(
                    finalPrice = totalPrice,
                    quantity = numberCount
                )
            )
        }
    }
}
