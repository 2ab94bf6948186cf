/*
 * Draws a fixed-size card with three layers: a cropped bitmap on its start side, a tinted icon
 * pushed past its end edge and scaled by bearPrizeValue, and the caller's content on top. Sizes,
 * colours and blur are resource ids resolved during composition. isBearShowing only switches the
 * corner shape between all corners rounded and top corners only.
 */
package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.core.extension.coloredShadow
import com.norvavex.bronline.game.ui.widget.utils.showBitmap as BitmapImage
import app.res.ColorRes
import app.res.DimenIds
import app.res.R.drawable as DrawableIds

@Composable
fun BearCard(
    modifier: Modifier = Modifier,
    borderColorRes: Int = ColorRes.darker_gray_blue,
    backgroundColorRes: Int = ColorRes.transparent,
    @DimenRes heightDimenId: Int = DimenIds._245wdp,
    @DimenRes widthDimenId: Int = DimenIds._748wdp,
    iconTintColorRes: Int = ColorRes.white,
    @DimenRes paddingDimenId: Int = DimenIds._20wdp,
    bearImageBitmap: Bitmap,
    bearPrizeValue: Float,
    isBearShowing: Boolean = false,
    content: @Composable () -> Unit
) {
    val height = dimensionResource(id = heightDimenId)
    val bearOffsetY = dimensionResource(id = DimenIds._20wdp)
    // The icon's horizontal push is half the card height less the 20wdp dimension, so a 100.dp
    // height and a 10.dp offset give 40.dp. The same 20wdp value, negated, lifts the icon.
    val bearOffsetX by remember {
        derivedStateOf { height / 2 - bearOffsetY }
    }
    val bearIconId = DrawableIds.ic_bear_transparent
    val borderBrush = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = ColorRes.blue_dark),
            colorResource(id = ColorRes.blue_black)
        )
    )
    val cornerRadius = dimensionResource(id = DimenIds._12wdp)
    // Keyed on isBearShowing, so the shape is rebuilt when the flag flips. True leaves the bottom
    // corners square; false rounds all four.
    val roundedCornerShape by remember(isBearShowing) {
        derivedStateOf {
            if (isBearShowing) {
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            } else {
                RoundedCornerShape(cornerRadius)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .height(height)
                .width(dimensionResource(id = widthDimenId))
                .coloredShadow(
                    color = colorResource(id = backgroundColorRes),
                    borderRadius = dimensionResource(id = DimenIds._12wdp),
                    blurRadius = dimensionResource(id = paddingDimenId)
                )
                .clip(roundedCornerShape)
                .background(borderBrush)
                .border(
                    dimensionResource(id = DimenIds._2wdp),
                    colorResource(id = borderColorRes),
                    roundedCornerShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // This full-size layer pins the bitmap to the start edge. fillMaxHeight with Crop fits
            // it to the card height and trims any overflow.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                BitmapImage(
                    bitmap = bearImageBitmap,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }
            // Drawn after the bitmap, so it sits over it. CenterEnd plus a positive x offset moves
            // it past the end edge. Scale pivots on the icon's centre, so 1f leaves it unchanged
            // and 0.5f halves it.
            Image(
                painter = painterResource(id = bearIconId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .offset(x = bearOffsetX, y = -bearOffsetY)
                    .scale(scaleX = bearPrizeValue, scaleY = bearPrizeValue),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(colorResource(id = iconTintColorRes))
            )
            // Emitted last, so caller content draws above both images, centred by the parent Box.
            content()
        }
    }
}
