/*
 * Shows a full-size canvas inside a box and hands its drawing to a SegmentedBarDraw built from the
 * bar's corner, color stops, radius, stroke width and colors.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import position.Corner
import app.res.ColorRes

@Composable
fun SegmentedBar(
    modifier: Modifier = Modifier,
    alignment: Corner = Corner.TOP_RIGHT,
    colors: List<Color> = listOf(colorResource(ColorRes.dark_red), Color.Black, Color.Transparent),
    vararg colorStops: Pair<Float, Color>,
    strokeWidth: Float = 0.3f,
    radius: Float
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(
            modifier = Modifier.fillMaxSize(1f),
            onDraw = remember(alignment, colorStops, radius, strokeWidth, colors) {
                SegmentedBarDraw(alignment, colorStops, radius, strokeWidth, colors)
            },
        )
    }
}
