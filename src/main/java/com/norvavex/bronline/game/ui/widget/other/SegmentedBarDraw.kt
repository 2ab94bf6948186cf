package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import position.Corner

/**
 * `SegmentedBar`'s draw: a radial glow of [radius] from the [alignment] point of the canvas, in
 * [colorStops] when given, else in [colors] spread from [strokeWidth] (the part of the radius the
 * first colour fills) to the edge.
 */
class SegmentedBarDraw(
    private val alignment: Corner,
    private val colorStops: Array<out Pair<Float, Color>>,
    private val radius: Float,
    private val strokeWidth: Float,
    private val colors: List<Color>,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        val center = when (alignment) {
            Corner.TOP_RIGHT -> Offset(width, 0f)
            Corner.CENTER -> Offset(width / 2, height / 2)
            Corner.BOTTOM_CENTER -> Offset(width / 2, height)
            Corner.BOTTOM_RIGHT -> Offset(width, height)
        }
        val stops = if (colorStops.isNotEmpty()) colorStops else Array(colors.size) { index ->
            val last = (colors.size - 1).coerceAtLeast(1)
            (strokeWidth + (1f - strokeWidth) * index / last) to colors[index]
        }
        scope.drawCircle(Brush.radialGradient(*stops, center = center, radius = radius), radius, center)
    }
}
