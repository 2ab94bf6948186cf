/*
 * Captures one product so that a no-argument click handler can call the like callback with it.
 */
package com.norvavex.bronline.game.ui.marketplace

import model.MarketplaceProduct

class LikeProductClickAction(
    private val onClickLike: (marketplaceProduct: MarketplaceProduct) -> Unit,
    private val marketplaceProduct: MarketplaceProduct
) : Function0<Unit> {
    override fun invoke(): Unit = onClickLike(marketplaceProduct)
}
