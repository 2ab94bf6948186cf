package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.DrawableRes
import androidx.compose.ui.graphics.TransformOrigin

/**
 * delay is passed as ClickAnimateBlock's transformOrigin and defaults to TransformOrigin.Center.
 */
@Composable
fun showCloseButton(
    modifier: Modifier,
    @androidx.annotation.DrawableRes iconRes: Int = DrawableRes.ic_close_gradient_red,
    delay: TransformOrigin = TransformOrigin.Center,
    onFinishClick: () -> Unit
) {
    ClickAnimateBlock(
        modifier = modifier,
        transformOrigin = delay,
        onClick = { onFinishClick() }
    ) {
        SpacedIconLambda(iconRes)
    }
}
