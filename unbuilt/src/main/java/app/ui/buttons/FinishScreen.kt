package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * Both the icon and onFinishClick go to ClickAnimateBlock, which wraps the icon.
 */
@Composable
fun showFinishScreen(
    modifier: Modifier,
    tint: Color,
    iconRes: Int,
    onFinishClick: () -> Unit
) {
    ClickAnimateBlock(
        modifier = modifier,
        onClick = onFinishClick
    ) {
        IconLambda(iconRes, tint)
    }
}
