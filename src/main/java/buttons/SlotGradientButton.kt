package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A [GradientButton] whose face is the caller's [content], handed the modifier that centres it.
 * A disabled button takes no clicks and is drawn at half opacity.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    shape: Shape,
    border: BorderStroke,
    enabled: Boolean = true,
    isPressEffectEnabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    ClickAnimateBlock(modifier = modifier, enabled = enabled, isAnimated = isPressEffectEnabled, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier.alpha(if (enabled) 1f else 0.5f).background(brush, shape).border(border, shape),
            contentAlignment = Alignment.Center
        ) {
            content(Modifier.align(Alignment.Center))
        }
    }
}
