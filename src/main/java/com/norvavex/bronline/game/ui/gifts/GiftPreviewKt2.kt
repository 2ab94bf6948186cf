/*
 * Renders a one-row gift preview: an icon from the request's image resource beside its name, over
 * a vertical black-to-transparent gradient. PreviewGiftPrize passes the request to
 * GiftPreviewContent, which does all the drawing and reads every size, color and text style from
 * resources during composition.
 */
package com.norvavex.bronline.game.ui.gifts

import image.NamedImageRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

@Composable
fun PreviewGiftPrize(
    modifier: Modifier = Modifier, // Принимаем модификатор
    previewPrize: NamedImageRequest
) {
    GiftPreviewContent(previewGift = previewPrize)
}

@Composable
fun GiftPreviewContent(
    previewGift: NamedImageRequest,
) {

    val standardPadding = dimensionResource(DimenIds._2sdp)

    // The gradient goes from the resource black at the top to transparent at the bottom, so the
    // row fades toward its lower edge.
    val previewContentBackground = Brush.verticalGradient(
        listOf(
            colorResource(ColorRes.black),
            Color.Transparent
        )
    )

    // Padding comes before background, so the 2sdp vertical gap stays outside the gradient;
    // fillMaxWidth(1f) spans the full available width.
    Row(
        modifier = Modifier
            .padding(vertical = standardPadding)
            .background(previewContentBackground)
            .fillMaxWidth(fraction = 1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before size, so the icon takes 2 + 13 + 2 = 17sdp per side; a null
        // contentDescription marks it decorative.
        Image(
            painter = painterResource(previewGift.imageVector),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(DimenIds._2sdp))
                .size(dimensionResource(DimenIds._13sdp))
        )
        // The name follows the icon with a 4sdp gap on each side, in Montserrat at 10ssp.
        Text(
            text = previewGift.name,
            modifier = Modifier.padding(horizontal = dimensionResource(DimenIds._4sdp)),
            style = MontserratTextStyles.textStyle(DimenIds._10ssp)
        )
    }
}
