/*
 * Picks one of three icons by an integer kind: 0 is a red rounded square with a plus sign and a
 * shadow, 1 is an image crossed by two translucent white diagonal bars, and any other value is a
 * white close icon. Kind 1 emits three sibling nodes with no container of its own, so how they
 * stack depends on the caller's layout.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.core.extension.coloredShadow
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes

@Composable
fun MarketplaceIconContent(
    kind: Int
) {
    when (kind) {
        0 -> {
            // coloredShadow is applied before size and background, so it wraps the 20wdp rounded
            // square; the 12wdp plus image sits centered inside it.
            Box(
                modifier = Modifier
                    .coloredShadow(
                        color = colorResource(id = ColorRes.total_black),
                        blurRadius = dimensionResource(id = DimenIds._5wdp)
                    )
                    .size(dimensionResource(id = DimenIds._20wdp))
                    .background(
                        color = colorResource(id = ColorRes.red),
                        shape = RoundedCornerShape(dimensionResource(id = DimenIds._2wdp))
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_plus),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = DimenIds._12wdp))
                )
            }
        }
        1 -> {
            // fillMaxWidth with 2wdp padding makes the image span the parent's width minus 2wdp on
            // each side, and Fit keeps its aspect ratio within that area.
            Image(
                painter = painterResource(id = DrawableRes.ic_bays),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = DimenIds._2wdp)),
                contentScale = ContentScale.Fit
            )
            // Two diagonal strokes drawn over the image
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = DimenIds._6wdp))
                    .width(dimensionResource(id = DimenIds._35wdp))
                    .rotate(-45.0F)
                    .offset(y = -dimensionResource(id = DimenIds._10wdp))
                    .background(
                        color = colorResource(id = ColorRes.white_25),
                        shape = RectangleShape
                    )
            )
            // This bar is 35wdp long in layout, but scale(1.35) grows its drawing about the center
            // to about 47wdp by 2.7wdp (35 × 1.35 = 47.25) without changing its measured size.
            // rotate(-45) turns it counterclockwise, and the offset, which comes after rotate,
            // moves it along the rotated axis rather than straight up.
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = DimenIds._2wdp))
                    .width(dimensionResource(id = DimenIds._35wdp))
                    .scale(1.35F, 1.35F)
                    .rotate(-45.0F)
                    .offset(y = -dimensionResource(id = DimenIds._2wdp))
                    .background(
                        color = colorResource(id = ColorRes.white_25),
                        shape = RectangleShape
                    )
            )
        }
        else -> {
            // Any kind other than 0 or 1, including negative values, lands here; the tint replaces
            // the drawable's colors with white.
            Icon(
                painter = painterResource(id = DrawableRes.ic_close_rounded),
                contentDescription = null,
                tint = colorResource(id = ColorRes.white)
            )
        }
    }
}
