/*
 * Wraps BlockContent in ClickAnimateBlock, sending shape, duration, enabled flags and the click
 * callback to the wrapper and the visual options to the inner block. Several defaults are built
 * from earlier parameters: the radial background comes from backgroundColor, backgroundEndColor
 * and gradientRadius, contentModifier falls back to modifier, and isEditMode falls back to
 * isEnabled. Passing background explicitly therefore leaves those three colour and radius
 * parameters unused.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import res.R

/**
 * radialGradient takes its radius as a pixel Float, which is why the Dp dimension for
 * gradientRadius goes through dpToPx.
 */
@Composable
fun ScaffoldBlock(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = modifier,
    backgroundColor: Color = colorResource(id = R.color.red),
    backgroundEndColor: Color = colorResource(id = R.color.black_60),
    gradientRadius: Float = dimensionResource(id = R.dimen._90sdp).dpToPx(),
    background: Brush = Brush.radialGradient(
        colors = listOf(backgroundColor, backgroundEndColor),
        radius = gradientRadius
    ),
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)),
    border: BorderStroke = BorderStroke(dimensionResource(id = R.dimen._05sdp), Color.White),
    alignment: Alignment = Alignment.Center,
    isVisible: Boolean = false,
    isEnabled: Boolean = true,
    isClickableVisible: MutableState<Boolean> = mutableStateOf(true),
    isEditMode: Boolean = isEnabled,
    isActive: Boolean = false,
    animationDuration: Int = 125,
    onFinishClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // isEditMode is passed as isAnimated and isActive as isClickTimeoutEnabled, while isBlocked,
    // isLoading and onStartClick are fixed here, so callers of ScaffoldBlock cannot set them.
    ClickAnimateBlock(
        modifier = modifier,
        enabled = isEnabled,
        enabledState = isClickableVisible,
        isAnimated = isEditMode,
        isClickTimeoutEnabled = isActive,
        isBlocked = false,
        isLoading = false,
        shape = shape,
        animationDuration = animationDuration,
        onStartClick = null,
        onClick = onFinishClick,
    ) {
        // outerModifier receives the same modifier as the wrapper, so the sibling Box in
        // BlockContent carries the same size and styling as the whole clickable block.
        BlockContent(
            isVisible = isVisible,
            modifier = contentModifier,
            shape = shape,
            border = border,
            background = background,
            contentAlignment = alignment,
            outerModifier = modifier,
            content = content
        )
    }
}
