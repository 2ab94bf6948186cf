/*
 * Fills a price text field from an offer. A price of exactly 0 clears the field; any other price
 * is passed as text, for example 1500 as "1500", into R.string.common_string_with_ruble.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.R
import model.MarketplaceOffer

suspend fun UpdatePriceTextCoroutine(
    bottomSheetInfo: MarketplaceOffer,
    textFieldPrice: MutableState<String>,
    context: Context
) {
    if (bottomSheetInfo.price == 0L) {
        textFieldPrice.value = ""
    } else {
        textFieldPrice.value = context.getString(
            R.string.common_string_with_ruble,
            bottomSheetInfo.price.toString()
        )
    }
}
