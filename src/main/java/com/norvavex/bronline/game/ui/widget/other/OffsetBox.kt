package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R

/** A list's scroll arrow, [width] by [height], turned by [angel] degrees; [alpha] 0 hides it; tinted [color] when given. */
@Composable
fun OffsetBox(
    width: Dp,
    height: Dp = width,
    angel: Float = 0f,
    alpha: Float = 1f,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Image(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null,
        modifier = modifier.size(width, height).rotate(angel + 90f).alpha(alpha),
        colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)
    )
}

/**
 * A shadow of [color] behind [modifier]'s box (target of the restart holder `ColorFlashLambda`):
 * moved by [offsetX]/[offsetY], blurred by [blurRadius], grown by [spread] on each side, with
 * [cornerRadius] corners, all in dp. [color] is the packed value of a Compose `Color`.
 */
@Composable
fun drawOffsetBox(
    offsetX: Float,
    offsetY: Float,
    blurRadius: Float,
    spread: Float,
    cornerRadius: Float,
    color: Long,
    modifier: Modifier = Modifier,
) {
    val shadowColor = Color(color.toULong())
    Canvas(modifier = modifier) {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = shadowColor.copy(alpha = 0f).toArgb()
        frameworkPaint.setShadowLayer(blurRadius.dp.toPx(), offsetX.dp.toPx(), offsetY.dp.toPx(), shadowColor.toArgb())
        val grow = spread.dp.toPx()
        drawContext.canvas.drawRoundRect(
            left = -grow,
            top = -grow,
            right = size.width + grow,
            bottom = size.height + grow,
            radiusX = cornerRadius.dp.toPx(),
            radiusY = cornerRadius.dp.toPx(),
            paint = paint
        )
    }
}
