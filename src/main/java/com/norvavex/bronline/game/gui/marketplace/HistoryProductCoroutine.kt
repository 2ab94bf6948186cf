/*
 * Selects the product at a list index. It marks that entry selected and unmarks the others, sends
 * its id through actionWithJSON, then stores the list and the chosen product in the state.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update
import model.MarketplaceProduct

class HistoryProductCoroutine(
    private val viewModel: MarketplaceViewModel,
    private val indexElement: Int
) {
    suspend fun run() {
        val listProducts = viewModel.mutableState.value.products.toMutableList()
        var selectedProduct = MarketplaceProduct()

        // Flags are set on the product objects themselves, which toMutableList does not copy. An
        // index outside the list leaves selectedProduct as a fresh MarketplaceProduct(), and that
        // object's id is what gets sent.
        listProducts.forEachIndexed { index, product ->
            if (index == indexElement) {
                selectedProduct = product.apply { isSelected = true }
            } else if (product.isSelected) {
                product.isSelected = false
            }
        }

        viewModel.actionWithJSON.sendHistoryProductClick(selectedProduct.id)

        viewModel.mutableState.update { currentState ->
            currentState.copy(
                products = listProducts,
                selectedProduct = selectedProduct
            )
        }
    }
}
