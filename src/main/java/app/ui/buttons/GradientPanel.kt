/*
 * Gives ScaffoldBlock a panel look by default, with a rounded shape, a horizontal gradient fill
 * and a white border, while passing visibility, enabled and pressed state, the click and the
 * content through to it.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds

/**
 * Default shape, gradient and border are read from resources at each call, so they follow the
 * current configuration; the gradient runs from gray_blue to black_gray_blue_2, inside a white
 * border _1wdp wide with _3wdp corners.
 */
@Composable
fun showPanel(
    modifier: Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(DimenIds._3wdp)),
    brush: Brush = Brush.horizontalGradient(
        listOf(
            colorResource(ColorRes.gray_blue),
            colorResource(ColorRes.black_gray_blue_2),
        )
    ),
    border: BorderStroke = BorderStroke(
        width = dimensionResource(DimenIds._1wdp),
        color = Color.White
    ),
    visible: Boolean = true,
    visibleState: MutableState<Boolean> = mutableStateOf(true),
    enabled: Boolean = true,
    pressed: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Names change on the way through: visible becomes isVisible, visibleState becomes
    // isClickableVisible, pressed becomes isActive and onClick becomes onFinishClick.
    ScaffoldBlock(
        modifier = modifier,
        background = brush,
        shape = shape,
        border = border,
        isVisible = visible,
        isClickableVisible = visibleState,
        isEnabled = enabled,
        isActive = pressed,
        onFinishClick = { onClick() },
        content = { content() },
    )
}
