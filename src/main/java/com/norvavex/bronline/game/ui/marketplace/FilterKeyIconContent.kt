/*
 * Draws a square key badge: a 30wdp box filled with the caller's brush and outlined in white, with
 * a key drawable centered inside and tinted by a color resource.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes

@Composable
fun FilterKeyIconContent(brushForFilter: Brush, filterColor: Int) {
    // Background and border share the same 2wdp rounded shape, so the outline follows the filled
    // corners; the border comes after the background in the chain and draws on top of it.
    Box(
        modifier = Modifier
            .size(dimensionResource(id = DimenIds._30wdp))
            .background(
                brush = brushForFilter,
                shape = RoundedCornerShape(dimensionResource(id = DimenIds._2wdp))
            )
            .border(
                width = dimensionResource(id = DimenIds._1wdp),
                color = colorResource(id = ColorRes.white),
                shape = RoundedCornerShape(dimensionResource(id = DimenIds._2wdp))
            ),
        contentAlignment = Alignment.Center
    ) {
        // filterColor goes through colorResource, so it must be a color resource id, not a packed
        // ARGB value; the image is 16wdp tall and FillHeight takes its width from the drawable's
        // aspect ratio.
        Image(
            painter = painterResource(id = DrawableRes.ic_key),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(id = DimenIds._16wdp)),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(colorResource(id = filterColor))
        )
    }
}
