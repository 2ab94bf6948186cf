/*
 * Renders one case reward as two sibling layouts of the same size: a Row with the name and an
 * icon, and a Column that holds a small framed image. Both are emitted without a shared parent, so
 * their placement depends on the caller's layout. Inside a Box they overlap. The alpha fades the
 * Row and the framed image, but not the frame.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.res.R
import app.ui.theme.MontserratTextStyles as TypographyStyle
import model.CaseReward

/**
 * Draws a case item: its name with an icon, and a small framed image
 * aligned to the bottom end of the same area.
 */
@Composable
fun drawCaseItemLayout(
    width: Dp,
    height: Dp,
    @DimenRes cornerRadius: Int,
    alpha: Float,
    caseItem: CaseReward,
    @DrawableRes iconResource: Int,
    @ColorRes backgroundColor: Int,
    @ColorRes borderColor: Int,
    @DrawableRes imageResource: Int
) {
    // The clip comes before the offset, so the clip stays at the Row's bounds. Text or an icon
    // moved past the bottom edge by _10wdp is cut off.
    Row(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(dimensionResource(cornerRadius)))
            .offset(y = dimensionResource(R.dimen._10wdp))
            .alpha(alpha),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is shown as given, in white at _20wsp, with no line limit or truncation.
        Text(
            text = caseItem.name,
            style = TypographyStyle.textStyle(R.dimen._20wsp, Color.White, TextAlign.Center)
        )

        // FillHeight sets the icon to _35wdp tall and lets its width follow its aspect ratio.
        Image(
            painter = painterResource(iconResource),
            contentDescription = null,
            modifier = Modifier.height(dimensionResource(R.dimen._35wdp)),
            contentScale = ContentScale.FillHeight
        )
    }

    // Bottom arrangement plus End alignment puts the single child in the bottom-right corner, or
    // bottom-left in right-to-left layouts.
    Column(
        modifier = Modifier
            .width(width)
            .height(height),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        // A _20wdp square whose background and border share one _4wdp rounded shape, so the border
        // follows the fill's corners.
        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen._20wdp))
                .width(dimensionResource(R.dimen._20wdp))
                .background(
                    color = colorResource(backgroundColor),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._4wdp))
                )
                .border(
                    dimensionResource(R.dimen._1wdp),
                    colorResource(borderColor),
                    RoundedCornerShape(dimensionResource(R.dimen._4wdp))
                ),
            contentAlignment = Alignment.Center
        ) {
            // Has no size modifier, so the image is centered at its intrinsic size. Only the image
            // receives the alpha.
            Image(
                painter = painterResource(imageResource),
                contentDescription = null,
                modifier = Modifier.alpha(alpha)
            )
        }
    }
}
