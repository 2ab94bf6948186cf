/*
 * Shows one drawable, recolored with the given tint, as the whole content of a ClickAnimateBlock
 * whose click calls onFinishClick directly.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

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
        // fillMaxSize makes the image take the block's full size, so the caller's modifier decides
        // how large it appears.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
