package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.BlurShadowDrawer

/**
 * A rounded shape of [color] with a blurred shadow of [shadowColor] behind it
 * (`PrizeLabelComposable`'s call; the calendar's lists and last reward pass no shape colour and
 * take the shadow alone): the shadow reaches [spread] beyond the shape, shifted down by
 * [offsetY] dp, blurred by [blurRadius], drawn by `core/extension/BlurShadowDrawer`. The tree
 * passes only `isInner = false` (the shadow outside the shape); no file shows an inner one.
 */
@Composable
fun BlurShadow(
    modifier: Modifier,
    color: Color = Color.Transparent,
    shadowColor: Color,
    cornerRadius: Dp,
    spread: Dp = 0.dp,
    blurRadius: Dp,
    alpha: Float,
    offsetY: Int,
    isInner: Boolean,
) {
    val drawer = remember(spread, offsetY, blurRadius, shadowColor, alpha, cornerRadius) {
        BlurShadowDrawer(
            spread.value, 0f, offsetY.toFloat(), blurRadius.value,
            shadowColor.value.toLong(), alpha, cornerRadius.value,
        )
    }
    Box(
        modifier = modifier
            .drawBehind(drawer)
            .background(color, RoundedCornerShape(cornerRadius))
    )
}
