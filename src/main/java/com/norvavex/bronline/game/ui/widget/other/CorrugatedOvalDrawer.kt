package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * CorrugatedOvalDrawer
 *
 * Draws `NUM_STROKES` short arcs evenly distributed around an oval,
 * creating a corrugated border effect.
 *
 * Each arc is drawn twice: once with a gradient from [colorStart] to
 * [colorEnd], and once with a gradient whose end stop follows the
 * current value of [animatedPhase].
 */
private const val NUM_STROKES = 30

internal class CorrugatedOvalDrawer(
    val colorStart: Color,
    val colorEnd: Color,
    val animatedPhase: Animatable<Float, AnimationVector1D>
) : (DrawScope) -> Unit {

    /**
     * Reading animatedPhase.value here makes each change of the animation trigger a redraw.
     */
    override fun invoke(scope: DrawScope) = with(scope) {
        // Only .value is used, as degrees: 360 / 30 = 12 degrees per arc slot.
        val strokeSpace = (360f / NUM_STROKES).dp
        val strokeWidth = 6.dp
        // Raw pixels, taken only from width and height. The arc keeps its top-left origin, so only
        // the right and bottom edges shrink.
        val inset = 4f

        //linear gradient for pass 1
        val brushGradientOdd = Brush.linearGradient(Pair(0f, colorStart), Pair(1f, colorEnd))
        //linear gradient for pass 2
        val brushGradientEven = Brush.linearGradient(Pair(0f, colorStart), Pair(animatedPhase.value, colorEnd))

        // draw each arc stroke at evenly spaced angular intervals
        repeat (NUM_STROKES) {
            // Angles start at 3 o'clock and go clockwise. Sweep is 12 - 6 = 6 degrees. The round
            // caps then spread each arc by half the stroke width at both ends.
            scope.drawArc(
                //pass 1
                brush = brushGradientOdd,
                startAngle = strokeSpace.value * it,
                sweepAngle = strokeSpace.value - strokeWidth.value,
                useCenter = false,
                size = Size(scope.size.width - inset, scope.size.height - inset),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
            // Same geometry as pass 1 and drawn after it, so where it is opaque it covers pass 1.
            scope.drawArc(
                //pass 2
                brush = brushGradientEven,
                startAngle = strokeSpace.value * it,
                sweepAngle = strokeSpace.value - strokeWidth.value,
                useCenter = false,
                size = Size(scope.size.width - inset, scope.size.height - inset),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
