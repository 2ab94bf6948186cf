package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.geometry.Offset

/** A linear gradient's direction, clockwise from left-to-right. */
enum class GradientAngle {
    CW90
}

/** The start and end points of a linear gradient. */
class GradientOffset(val start: Offset, val end: Offset)

/** CW90 runs from the top to the bottom, whatever the size. */
fun gradientOffsetFor(angle: GradientAngle): GradientOffset = when (angle) {
    GradientAngle.CW90 -> GradientOffset(Offset.Zero, Offset(0f, Float.POSITIVE_INFINITY))
}
