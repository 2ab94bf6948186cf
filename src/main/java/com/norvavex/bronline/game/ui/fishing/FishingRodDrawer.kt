/*
 * Paints a gauge into a DrawScope: a half-ring, a highlighted arc at its top, then a solid and a
 * gradient rounded rectangle, with each later shape painting over the earlier ones. Float
 * dimensions are taken as dp and converted to pixels with the scope's density.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class FishingRodDrawer(
    private val circleColor: Long,
    private val radius: Float,
    private val arcColor: Long,
    private val startX: Float,
    private val startY: Float,
    private val offset: Float,
    private val endX: Float,
    private val endY: Float,
    private val lineColor: Long,
    private val gradientStartColor: Long,
    private val gradientEndColor: Long,
    private val gradientStartX: Float,
    private val gradientStartY: Float,
    private val gradientEndX: Float,
    private val gradientEndY: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The oval is twice the area's height and has its top-left at the origin, so its centre
        // lies on the bottom edge and the 180° to 360° sweep traces the top half. For example, a
        // 200×100 px area gives a 200×200 oval centred at (100, 100).
        drawScope.drawArc(
            color = Color(circleColor.toULong()),
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(drawScope.size.width, drawScope.size.height * 2f),
            style = Stroke(width = drawScope.run { radius.dp.toPx() }, cap = StrokeCap.Square)
        )

        // Sweeps 225° to 315°, the part of the ring centred straight up, and uses the same stroke
        // so it lies exactly over the first arc.
        drawScope.drawArc(
            color = Color(arcColor.toULong()),
            startAngle = 225f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(drawScope.size.width, drawScope.size.height * 2f),
            style = Stroke(width = drawScope.run { radius.dp.toPx() }, cap = StrokeCap.Square)
        )

        // endX and endY give the top-left corner, while startX and startY give the width and
        // height, all in dp.
        drawScope.drawRoundRect(
            color = Color(lineColor.toULong()),
            topLeft = Offset(drawScope.run { endX.dp.toPx() }, drawScope.run { endY.dp.toPx() }),
            size = Size(drawScope.run { startX.dp.toPx() }, drawScope.run { startY.dp.toPx() }),
            cornerRadius = CornerRadius(drawScope.run { offset.dp.toPx() }, drawScope.run { offset.dp.toPx() })
        )

        // With no start or end point given, the gradient runs diagonally across the whole draw
        // area, not just across this rectangle.
        drawScope.drawRoundRect(
            brush = Brush.linearGradient(
                listOf(Color(gradientStartColor.toULong()), Color(gradientEndColor.toULong()))
            ),
            topLeft = Offset(drawScope.run { gradientEndX.dp.toPx() }, drawScope.run { gradientEndY.dp.toPx() }),
            size = Size(drawScope.run { gradientStartX.dp.toPx() }, drawScope.run { gradientStartY.dp.toPx() }),
            cornerRadius = CornerRadius(drawScope.run { offset.dp.toPx() }, drawScope.run { offset.dp.toPx() })
        )

    }
}
