package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

internal class SetPriceCoroutine(
    private val textPrice: String,
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        val delayChange = textPrice

        val onlyNumbers = buildString {
            delayChange.forEach { if (it.isDigit()) append(it) }
        }
        // An empty or too-long digit string gives 0.
        val priceFromText = onlyNumbers.toLongOrNull() ?: 0L

        val s = viewModel.mutableState

        val current = s.value
        // Tabs 5 and 6 take the fee off, and the division drops the remainder: count 3, price 10,
        // fee 5 gives 30*95/100 = 28. Other tabs take no fee.
        val feePercent = if (current.selectedTab.id == 5 || current.selectedTab.id == 6) current.marketplaceLimits.feePercent else 0
        val total = (current.bottomSheetInfo.quantity * priceFromText) *
                (100 - feePercent) / 100


        s.update {
            it.copy(
                bottomSheetInfo = current.bottomSheetInfo.copy(
                    finalPrice = total,
                    price = priceFromText
                )
            )
        }
    }
}
