package buttons

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * A button whose face glows past its edges: its [shape] is drawn once more behind it through a blur
 * mask of [blurRadius] px, then the face and the centred [content].
 */
@Composable
fun BlurMaskButton(
    modifier: Modifier = Modifier,
    blurRadius: Float,
    shape: Shape,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val glowColor = colorResource(R.color.red)
    val faceColor = colorResource(R.color.dark_red)
    ClickAnimateBlock(modifier = modifier, shape = shape, onClick = onClick) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    val outline = shape.createOutline(size, layoutDirection, this)
                    drawIntoCanvas { canvas ->
                        val paint = Paint().apply { color = glowColor }
                        // A zero radius would make BlurMaskFilter throw; the glow is then left out.
                        if (blurRadius > 0f) paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                        canvas.drawOutline(outline, paint)
                    }
                }
                .background(faceColor, shape),
            contentAlignment = Alignment.Center,
            content = content
        )
    }
}
