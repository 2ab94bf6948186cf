package com.norvavex.bronline.game.core.extension

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.drawscope.DrawScope as e_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a rounded rectangle shadow behind the content, blurred when a blur radius is set.
 */
internal class BlurShadowDrawer(
    val spread: Float,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val color: Long,
    val alpha: Float,
    val cornerRadius: Float
): (e_2) -> Unit {
    override fun invoke(drawScope: e_2) {
        with(drawScope) {
            val canvas = drawContext.canvas
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            // Left and top move out by spread and shift by offset. Right and bottom move out by
            // spread and shift by offset as well.
            val spreadPx = Dp(spread).toPx()
            val left =
                -spreadPx + Dp(offsetX).toPx()
            val top =
                -spreadPx + Dp(offsetY).toPx()
            // The base right edge and bottom are the draw size's width and height.
            val right = size.width + spreadPx + Dp(offsetX).toPx()
            val bottom = size.height + spreadPx + Dp(offsetY).toPx()

            if (Dp(blurRadius) != Dp(0f)) {
                // When set, the blur stays on this paint for the draw below.
                val blurMaskFilter = BlurMaskFilter(Dp(blurRadius).toPx(), BlurMaskFilter.Blur.NORMAL)
                frameworkPaint.maskFilter = blurMaskFilter
            }
            frameworkPaint.color = (
                Color(
                    Color(color.toULong()).red,
                    Color(color.toULong()).green,
                    Color(color.toULong()).blue,
                    (Color(color.toULong()).alpha * alpha).coerceIn(0.0f, 1.0f),
                    ColorSpaces.Srgb
                )
            ).toArgb()

            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                Dp(cornerRadius).toPx(),
                Dp(cornerRadius).toPx(),
                paint
            )
        }
    }
}
