/*
 * Handles a press on a product card's main button by building the purchase bottom sheet for that
 * product. It reads the product, discount and limits from mutableState, works out quantity and
 * final price from the selected tab, and sends a tab-specific action through actionWithJSON. All
 * results are written back in one mutableState.update at the end.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update
import model.MarketplaceProduct
import app.res.StringRes

fun MarketplaceViewModel.cardMainButtonClick(productIndex: Int) {
    // An index outside the list yields a default MarketplaceProduct instead of throwing.
    val product = mutableState.value.products.getOrElse(productIndex) {
        MarketplaceProduct()
    }
    // Turns a percentage into a price multiplier, e.g. discountPercent 20 gives (100 - 20) / 100 =
    // 0.8.
    val discount = (100f - mutableState.value.marketplaceLimits.discountPercent) / 100f
    // Tab 5 sells the whole stack with the discount applied, every other tab a single item at full cost
    val buyPriceAndBuyCount = when (mutableState.value.selectedTab.tabType) {
        5 -> {
            // Example: cost 50, count 3 and discount 0.8 give 120, and toLong truncates any
            // fraction.
            Pair((product.cost * product.count * discount).toLong(), product.count)
        }
        else -> {
            Pair(product.cost.toLong(), 1)
        }
    }

    val bottomSheetInfo = mutableState.value.bottomSheetInfo.copy(
        isFavorite = product.isChecked,
        quantity = buyPriceAndBuyCount.second,
        price = product.cost.toLong(),
        finalPrice = buyPriceAndBuyCount.first,
        currentLimit = mutableState.value.marketplaceLimits.currentCount,
        remainingLimit = mutableState.value.marketplaceLimits.remainingCount
    )
    // Only tab 6 can leave the sheet hidden, when publishing is not allowed.
    val isShowPublishBottomSheet = when (mutableState.value.selectedTab.tabType) {
        6 -> {
            if (mutableState.value.isCanPublishProductCards) {
                actionWithJSON.sendPublishProductClick(product.cardId)
                true
            } else {
                // Platinum VIP holders get a local message, while everyone else triggers
                // sendLimitsExceeded.
                if (mutableState.value.isHasPlatinumVip) {
                    localNotification.show(stringResources.getString(StringRes.marketplace_error_limits_vip_text))
                } else {
                    actionWithJSON.sendLimitsExceeded()
                }
                false
            }
        }
        2, 4 -> {
            actionWithJSON.sendBuyProductClick(product.cardId)
            true
        }

        5 -> {
            actionWithJSON.sendMyProductClick(product.cardId)
            true
        }

        else -> {
            true
        }
    }

    mutableState.update {
        it.copy(
            bottomSheetInfo = bottomSheetInfo,
            selectedProduct = product,
            isBottomSheetBlockVisible = isShowPublishBottomSheet
        )
    }
}
