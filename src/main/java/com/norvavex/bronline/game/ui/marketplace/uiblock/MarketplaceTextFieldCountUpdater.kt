/*
 * Copies the offer's count into the count field's text, and shows a count of zero as an empty
 * field rather than "0".
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.MutableState
import model.MarketplaceOffer

fun MarketplaceTextFieldCountUpdater(
    bottomSheetInfo: MarketplaceOffer, textFieldCount: MutableState<String>
) {
    if(bottomSheetInfo.count == 0)
        textFieldCount.value = ""
    else {
        textFieldCount.value = bottomSheetInfo.count.toString()
    }
}
