/*
 * Makes a tappable label block by putting UppercaseLabelContent inside ClickAnimateBlock. Unlike
 * blockText, the caller's modifier goes on the clickable wrapper. Text colour is a separate
 * parameter from `textStyle`.
 */
package app.ui.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.DimenIds

@Composable
fun infoBlock(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color = Color.White,
    color: Color,
    radius: Dp = dimensionResource(DimenIds._5sdp),
    enabled: Boolean = true,
    selected: Boolean = true,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(radius)
    // `selected` is passed to the wrapper's animation flag, and the caller's modifier sizes the
    // whole clickable area.
    ClickAnimateBlock(
        modifier = modifier,
        enabled = enabled,
        isAnimated = selected,
        shape = shape,
        onClick = onClick
    ) {
        // The same shape is forwarded so the content's clip and fill match the wrapper's corners.
        UppercaseLabelContent(
            shape = shape,
            color = color,
            showDivider = showDivider,
            text = text,
            textColor = textColor,
            textStyle = textStyle
        )
    }
}
