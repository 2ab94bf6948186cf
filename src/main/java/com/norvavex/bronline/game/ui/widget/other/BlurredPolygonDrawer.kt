/*
 * Builds a closed polygon by walking from a start point, turning by each relative angle and
 * stepping the matching length, then fills it with a blur mask that keeps only the halo outside
 * the shape. It is a DrawScope lambda, so every draw rebuilds the path and paint. The start point
 * is in pixels, while the step lengths are in dp.
 */
package com.norvavex.bronline.game.ui.widget.other

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

internal class BlurredPolygonDrawer(
    val points: List<Dp>,
    val startAngle: Double,
    val startX: Float,
    val startY: Float,
    val angles: List<Double>,
    val density: Density,
    val color: Color,
    val blurRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {

        val polygonPath = Path()

        val points = points.map {
            this@BlurredPolygonDrawer.density.run { it.toPx() }
        }

        var angle = startAngle
        var x = startX
        var y = startY

        polygonPath.moveTo(x, y)

        // Angles accumulate, so each entry turns relative to the previous heading, and points must
        // have at least as many entries as angles. For example, startAngle 0 with angles 0 and 90
        // and lengths 10 and 10 dp steps right 10 dp, then down 10 dp, since y grows downward.
        angles.forEachIndexed { index, _angle ->
            angle += _angle
            val radius = points[index]
            x += radius * cos(Math.toRadians(angle)).toFloat()
            y += radius * sin(Math.toRadians(angle)).toFloat()


            polygonPath.lineTo(x, y)
        }

        polygonPath.close()

        drawIntoCanvas { canvas ->
            val paint = Paint().apply {
                this.color = this@BlurredPolygonDrawer.color.toArgb()
                this.maskFilter = BlurMaskFilter(
                    blurRadius, BlurMaskFilter.Blur.OUTER
                )
            }

            canvas.nativeCanvas.drawPath(polygonPath, paint)
        }
    }
}
