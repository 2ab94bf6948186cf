/*
 * Draws a small white rounded square with a heart icon in the middle, tinted with a color read
 * from one MarketplaceProduct. The square is emitted each time the instance is invoked from
 * composition.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import model.MarketplaceProduct

/**
 * The product is used only for favoriteIconColor. That value goes through colorResource, so it
 * must be a color resource id.
 */
class FavoriteIconRow(
    private val colorSource: MarketplaceProduct,
) {

    @Composable
    operator fun invoke() {
        // Padding comes before size and background, so the start gap stays transparent and only
        // the square is filled white.
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen._10wdp))
                .size(dimensionResource(R.dimen._25wdp))
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._1wdp))
                ),
            contentAlignment = Alignment.Center
        ) {
            // The heart is smaller than the box and centered by contentAlignment. With a null
            // content description, accessibility services do not announce it.
            Image(
                painter = painterResource(R.drawable.ic_heart),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen._15wdp)),
                colorFilter = ColorFilter.tint(colorResource(colorSource.favoriteIconColor))
            )
        }
    }
}
