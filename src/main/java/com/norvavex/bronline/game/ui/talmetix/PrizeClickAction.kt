/*
 * Handles a prize tap by passing clickPrizeInfo a new DonateItemModel that keeps the prize's name,
 * preview and viewInfo but always carries price 1.
 */
package com.norvavex.bronline.game.ui.talmetix

import model.DonateItemModel

internal class PrizeClickAction(
    private val clickPrizeInfo: (DonateItemModel) -> Unit,
    private val prize: DonateItemModel
) : Function0<Unit> {
    override fun invoke() {
        clickPrizeInfo(
            DonateItemModel(
                name = prize.name,
                preview = prize.preview,
                price = 1,
                viewInfo = prize.viewInfo,
            )
        )
    }
}
