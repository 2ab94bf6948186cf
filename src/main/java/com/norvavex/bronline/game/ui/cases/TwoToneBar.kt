/*
 * Draws a thin horizontal progress bar of fixed width: a full-width track with a fill bar over it
 * whose width is a fraction of the container.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import res.R

/**
 * The track and the fill have the same height and are start-aligned, and the fill is composed
 * second, so it covers the left part of the track. For example, outerWidth 100.dp with
 * fillFraction 0.3 gives a 30.dp fill over a 100.dp track.
 */
@Composable
internal fun TwoToneBar(
    modifier: Modifier,
    trackColor: Int = R.color.dark_gray,
    fillColor: Int = R.color.yellow,
    outerWidth: Dp,
    fillFraction: Float
) {
    // Container with the given width
    Box(
        modifier = modifier.width(outerWidth),
        contentAlignment = Alignment.CenterStart
    ) {
        // Background track inside the container
        Box(
            modifier = Modifier
                .fillMaxWidth() // occupies the entire container width
                .height(dimensionResource(R.dimen._3wdp))
                .background(colorResource(trackColor), RectangleShape)
        )

        // Fill inside the container
        Box(
            modifier = Modifier
                .fillMaxWidth(fillFraction) // fraction of the container width
                .height(dimensionResource(R.dimen._3wdp))
                .background(colorResource(fillColor), RectangleShape)
        )
    }
}
