/*
 * Works like the single-product like action: a no-argument click passes the captured product to
 * the like callback.
 */
package com.norvavex.bronline.game.ui.marketplace

import model.MarketplaceProduct

class LikeSecondProductClickAction(
    private val onClickLike: (marketplaceProduct: MarketplaceProduct) -> Unit,
    private val marketplaceProductSecond: MarketplaceProduct
) : Function0<Unit> {
    override fun invoke(): Unit = onClickLike(marketplaceProductSecond)
}
