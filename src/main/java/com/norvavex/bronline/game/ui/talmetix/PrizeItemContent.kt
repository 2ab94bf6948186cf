/*
 * Renders one prize by delegating to PrizeElement with null as its first argument.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.runtime.Composable
import model.DonateItemModel

@Composable
internal fun PrizeItemContent(
    prize: DonateItemModel,
    widthOfElement: Float
) {
    PrizeElement(null, prize, widthOfElement)
}
