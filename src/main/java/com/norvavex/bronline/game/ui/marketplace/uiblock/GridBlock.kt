@file:JvmName("BillingLogger")

package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import model.MarketplaceProduct
import app.ui.theme.MontserratTextStyles

/**
 * A product's block in the marketplace grid: its name and price (the restart holder
 * `GridBlockRenderer` replays it). The six Ints have no name or use in any file; they are taken in
 * the holder's order and not read.
 */
@Composable
fun GridBlock(
    modifier: Modifier = Modifier,
    firstValue: Int = 0,
    secondValue: Int = 0,
    thirdValue: Int = 0,
    fourthValue: Int = 0,
    fifthValue: Int = 0,
    sixthValue: Int = 0,
    product: MarketplaceProduct,
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.black_gray_blue), RoundedCornerShape(dimensionResource(R.dimen._4sdp)))
            .padding(dimensionResource(R.dimen._4sdp))
    ) {
        Text(text = product.name, style = MontserratTextStyles.textStyle(R.dimen._10wsp))
        Text(text = product.price.toString(), style = MontserratTextStyles.textStyle(R.dimen._10wsp, colorResource(R.color.white_40)))
    }
}
