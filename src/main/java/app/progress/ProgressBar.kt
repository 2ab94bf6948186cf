package app.progress

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.MontserratTextStyles

/**
 * A progress bar (target of the restart holder `ContentRow`): [height] dp high with [cornerRadius] dp
 * corners, filled to [progress] of [maxProgress] from the start (from the end when [reverse]) with
 * [progressBrush] or [progressColor] over [backgroundBrush] or [backgroundColor]; on it the [icon]
 * (else the drawable [iconRes], when not 0) and [text] in [textColor] at the size [textSizeRes],
 * [padding] dp in. The colours are packed Compose `Color` values.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    maxProgress: Float,
    iconRes: Int = 0,
    text: String,
    height: Float,
    cornerRadius: Float,
    padding: Float,
    backgroundColor: Long,
    progressColor: Long,
    textColor: Long,
    icon: Bitmap? = null,
    progressBrush: Brush? = null,
    backgroundBrush: Brush? = null,
    textSizeRes: Int,
    reverse: Boolean = false,
) {
    val fraction = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
    Box(
        modifier = modifier
            .height(height.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(backgroundBrush ?: SolidColor(Color(backgroundColor.toULong()))),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .align(if (reverse) Alignment.CenterEnd else Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .background(progressBrush ?: SolidColor(Color(progressColor.toULong())))
        )
        Row(modifier = Modifier.padding(horizontal = padding.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Image(bitmap = icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(height.dp))
            } else if (iconRes != 0) {
                Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(height.dp))
            }
            Text(text = text, style = MontserratTextStyles.boldCustomSize(textSizeRes, Color(textColor.toULong())))
        }
    }
}
