package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A button with a gradient face and a centred label. A disabled button takes no clicks and is drawn
 * at half opacity. [buttonWidthPx] is the width the caller's gradient brush was laid out for; the
 * brush is drawn as given.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    buttonWidthPx: Float = 0f,
    brush: Brush,
    isEnabled: Boolean = true,
    textAlpha: Float = 1f,
    shape: Shape = RoundedCornerShape(0),
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    ClickAnimateBlock(modifier = modifier, enabled = isEnabled, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (isEnabled) 1f else 0.5f)
                .clip(shape)
                .background(brush, shape)
                .then(if (border != null) Modifier.border(border, shape) else Modifier),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = Modifier.alpha(textAlpha),
                style = textStyle,
                color = if (textStyle.color == Color.Unspecified) Color.White else textStyle.color,
                textAlign = TextAlign.Center
            )
        }
    }
}
