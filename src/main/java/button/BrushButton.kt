package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A button whose face is [background] in [shape] with [border], [icon] centred on it; a press goes
 * to [onClick] (written from its caller, the reward shop's `InfoButtonContent`).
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
    ClickAnimateBlock(modifier = modifier, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier.fillMaxSize().background(background, shape).border(border, shape),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
    }
}
