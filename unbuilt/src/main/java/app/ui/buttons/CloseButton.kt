package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.DrawableRes
import z1.i1_2

/**
 * delay is passed as ClickAnimateBlock's clickSpacing and defaults to i1_2.b.
 */
@Composable
fun showCloseButton(
    modifier: Modifier,
    @androidx.annotation.DrawableRes iconRes: Int = DrawableRes.ic_close_gradient_red,
    delay: Long = i1_2.b,
    onFinishClick: () -> Unit
) {
    ClickAnimateBlock(
        modifier = modifier,
        clickSpacing = delay,
        onClick = { onFinishClick() }
    ) {
        SpacedIconLambda(iconRes)
    }
}
