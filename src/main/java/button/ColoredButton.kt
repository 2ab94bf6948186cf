package button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A button with a face in [color] and a centred label. [isEnabled] only dims it: the press always
 * goes to [onClick], which the streamer registration routes by the same flag (written from its
 * caller, `CatchStreamerContent`).
 */
@Composable
fun ColoredButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    cornerRadius: Dp,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    ClickAnimateBlock(modifier = modifier, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (isEnabled) 1f else 0.5f)
                .background(color, shape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, style = MontserratTextStyles.buttonTextStyle(), textAlign = TextAlign.Center)
        }
    }
}
