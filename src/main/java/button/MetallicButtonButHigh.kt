package button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A low, wide button: a face of the colour resource [bgColor] under a light metallic sheen and
 * rim, with [text] centred in the size [textSize] (a dimension resource id). Written from its
 * caller, `TalmeTixBackground`.
 */
@Composable
fun MetallicButtonButHigh(
    modifier: Modifier = Modifier,
    text: String,
    textSize: Int,
    bgColor: Int,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(dimensionResource(DimenIds._4wdp))
    ClickAnimateBlock(modifier = modifier, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(bgColor), shape)
                .background(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.35f), Color.Transparent)), shape)
                .border(dimensionResource(DimenIds._1wdp), Color.White.copy(alpha = 0.6f), shape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, style = MontserratTextStyles.customTextStyle(textSize), textAlign = TextAlign.Center)
        }
    }
}
