package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.marketplace.uiblock.MarketplaceHistoryList
import com.norvavex.bronline.game.ui.marketplace.uiblock.ProductCard
import model.MarketplaceProduct

/**
 * Composable function that displays the content for the product list section.
 *
 * This function combines a `MarketplaceHistoryList` and a `ProductCard` to show a selected
 * product's history and details.
 *
 * @param isScrollBarVisible Boolean indicating if the scrollbar for the history list should be visible.
 * @param products The list of `MarketplaceProduct` to be displayed in the history section.
 * @param onClickHistoryProduct Callback function to handle clicks on a product in the history list.
 * @param selectedProduct The `MarketplaceProduct` currently selected by the user, to be displayed
 * in the product card.
 * @param margin30wdp The end padding of the `ProductCard`.
 */
fun ProductListContent(
    isScrollBarVisible: Boolean,
    products: List<MarketplaceProduct>,
    onClickHistoryProduct: (Int) -> Unit,
    margin30wdp: Dp,
    selectedProduct: MarketplaceProduct
): @Composable () -> Unit = {
    Column {
        // The history list is placed above the product card, with a 10wdp bottom padding as the
        // gap between them.
        MarketplaceHistoryList(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._10wdp)),
            showScrollbar = isScrollBarVisible,
            list = products,
            onClickElement = remember(onClickHistoryProduct) {
                // remember keyed on onClickHistoryProduct keeps the wrapper lambda stable while
                // the same callback is passed and rebuilds it when a new one arrives. The index
                // reaches the callback unchanged.
                HistoryProductClickHandler(
                    onClickHistoryProduct = onClickHistoryProduct
                )
            }
        )
        // The card gets only end padding, so its start lines up with the history list.
        ProductCard(
            modifier = Modifier.padding(end = margin30wdp),
            product = selectedProduct
        )
    }
}
