/*
 * Draws one banner item as a column with an image over a radial glow in the item's title color and
 * the title centered below it. The image comes from a drawable resource when icon is set and from
 * the bitmap otherwise. Both paths share the same background, scale, weight and aspect ratio.
 * fillMaxHeight lets each item take the full height of the row it sits in.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.ui.theme.MontserratTextStyles
import androidx.compose.ui.text.style.TextAlign
import banner.BannerItemData

/**
 * The weights split the column's remaining height 2:1, so the image gets two thirds and the title
 * one third.
 */
private const val WEIGHT_FOR_IMAGE = 0.6f
private const val WEIGHT_FOR_TEXT = 0.3f

@Composable
fun SimBannerItem(
    bannerItem: BannerItemData
) {
    val gradientColors = listOf(
        colorResource(bannerItem.titleColor),
        colorResource(R.color.transparent)
    )
    // The gradient has no center or radius set, so it is centered in the element it is drawn on.
    // It fades from the title color to transparent over half of that element's smaller side.
    val parentBrush = Brush.radialGradient(
        colors = gradientColors
    )
    val horizontalPadding = dimensionResource(R.dimen._12wdp)
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding).fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A drawable resource is preferred; otherwise the bitmap is shown
        if (bannerItem.icon != null) {
            val scale = bannerItem.scale
            // The background comes before scale, so the glow is scaled together with the image.
            // Scaling changes only the drawing, not the layout slot, so a scale above 1 draws
            // beyond the space that the weight and aspect ratio reserve.
            val imageModifier = Modifier
                .background(parentBrush)
                .scale(scale, scale)
                .weight(WEIGHT_FOR_IMAGE)
                .aspectRatio(bannerItem.aspectRatio)
            Image(
                painter = painterResource(bannerItem.icon),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.FillBounds
            )
        } else {
            val scale = bannerItem.scale
            val imageModifier = Modifier
                .background(parentBrush)
                .scale(scale, scale)
                .weight(WEIGHT_FOR_IMAGE)
                .aspectRatio(bannerItem.aspectRatio)
            showBitmap(bannerItem.bitmap, imageModifier)
        }
        Text(
            modifier = Modifier
                .weight(WEIGHT_FOR_TEXT),
            text = bannerItem.title,
            style = MontserratTextStyles.regularStyle(R.dimen._11wsp, TextAlign.Center)
        )
    }
}
