package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import buttons.GradientButton

/**
 * A button whose face is [background] in [shape] with [border], [icon] centred on it; a press goes
 * to [onClick] (written from its caller, the reward shop's `InfoButtonContent`): the slotted
 * [GradientButton] under the name that caller gives.
 */
@Composable
fun BrushButton(
    modifier: Modifier = Modifier,
    background: Brush,
    shape: RoundedCornerShape,
    border: BorderStroke,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    GradientButton(modifier = modifier, brush = background, shape = shape, border = border, onClick = onClick) { icon() }
}
