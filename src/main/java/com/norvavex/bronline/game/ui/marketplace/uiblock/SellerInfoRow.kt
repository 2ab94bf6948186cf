/*
 * Emits a user icon followed by a two-line text block. The first line is a dim caption from a
 * string resource, and the second is the product's seller name in larger white text. Both lines
 * use MontserratTextStyles.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import model.MarketplaceProduct
import app.ui.theme.MontserratTextStyles

class SellerInfoRow(
    private val colorSource: MarketplaceProduct,
) {

    /**
     * Emits an Image and a Column with no enclosing layout. Their placement therefore depends on
     * the caller's scope, for example a Row.
     */
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(R.drawable.ic_user),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._25wdp))
        )
        // The column fills the width its parent offers, and the start padding keeps the text off
        // the icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._3wdp),
                )
        ) {
            Text(
                text = stringResource(R.string.marketplace_seller),
                style = MontserratTextStyles.textStyle(
                    R.dimen._10wsp,
                    colorResource(R.color.white_40),
                )
            )
            // sellerName is shown exactly as stored, with no trimming or fallback.
            Text(
                text = colorSource.sellerName,
                style = MontserratTextStyles.textStyle(
                    R.dimen._12wsp,
                    colorResource(R.color.white),
                )
            )
        }
    }
}
