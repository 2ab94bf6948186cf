/*
 * Draws a filled rounded rectangle from the left edge of the draw area. Its width is the area's
 * width times the current progress value, and it serves as a Canvas draw lambda.
 */
package app.progress

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** 按照进度绘制圆角矩形 */
class ArcProgressDrawer(
    private val arcColor: Color,
    private val cornerRadius: Float,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.run p@{
        // The state is read inside the draw call, so a change redraws the shape. For example, 0.5
        // on a 200 px canvas gives a 100 px wide rectangle.
        val progress = progressState.value
        drawRoundRect(
            color = arcColor,
            size = Size(this@p.size.width * progress, this@p.size.height),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
        )
    }
}
