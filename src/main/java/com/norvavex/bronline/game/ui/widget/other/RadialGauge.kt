package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * A radial gauge (target of the restart holder `GridContentLambda`): an arc of [color] from
 * [startAngle] over [sweepAngle] degrees, [strokeWidth] dp wide; over it the zones, zone i running
 * up to the fraction values[i] of the sweep in colors[i]; a needle at [value] (a fraction of the
 * sweep). [color] is the packed value of a Compose `Color`.
 */
@Composable
fun DrawGauge(
    modifier: Modifier,
    color: Long,
    strokeWidth: Float,
    startAngle: Float,
    sweepAngle: Float,
    colors: List<Color>,
    values: List<Float>,
    value: Double,
) {
    Canvas(modifier = modifier) {
        val stroke = Stroke(width = strokeWidth.dp.toPx())
        drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter = false, style = stroke)
        var from = 0f
        values.zip(colors).forEach { (to, zoneColor) ->
            drawArc(zoneColor, startAngle + from * sweepAngle, (to - from) * sweepAngle, useCenter = false, style = stroke)
            from = to
        }
        val angle = Math.toRadians(startAngle + value.coerceIn(0.0, 1.0) * sweepAngle)
        val radius = size.minDimension / 2
        drawLine(
            Color(color.toULong()),
            center,
            center + Offset((cos(angle) * radius).toFloat(), (sin(angle) * radius).toFloat()),
            strokeWidth = stroke.width / 2
        )
    }
}
