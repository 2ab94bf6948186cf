/*
 * Handles a like on a product. A product not yet liked is liked at once: the request is sent and
 * the matching entries in products are flipped. A product already liked is left unchanged here;
 * instead a removal confirmation opens with that product stored as selectedProduct.
 */
package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.core.extension.toStyledText
import app.res.R
import kotlinx.coroutines.flow.update
import app.state2.ConfirmationType
import model.MarketplaceProduct

class LikeCoroutine(
    private val likedProduct: MarketplaceProduct,
    private val viewModel: MarketplaceViewModel
) {
    suspend fun run() {
        // The branch follows the isLiked flag of the product passed in, not the flag of the
        // matching entry in products.
        if (!likedProduct.isLiked) {
            viewModel.actionWithJSON.sendLikeProduct(likedProduct.id)
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    products = currentState.products.map {
                        // Every entry with this id is flipped. Other entries are kept as the same
                        // objects, so the list keeps its order and size.
                        if (it.id == likedProduct.id) {
                            it.copy(
                                isLiked = !it.isLiked
                            )
                        } else {
                            it
                        }
                    }
                )
            }
        } else {
            // No request is sent on this path; likedProduct is kept as selectedProduct while the
            // CONFIRM_REMOVE_LIKE modal is shown.
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    modalBottomWindowText = viewModel.stringResources.getString(
                        R.string.marketplace_modal_window_remove_from_liked
                    ).toStyledText(),
                    selectedProduct = likedProduct,
                    modalWindowState = ConfirmationType.CONFIRM_REMOVE_LIKE,
                    isModalWindowVisible = true
                )
            }
        }
    }
}
