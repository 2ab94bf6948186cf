/*
 * Draws three left-anchored layers: the full track, a translucent active band, then the thumb
 * band. Each band's width is taken from state fractions when drawing happens.
 */
package app.progress

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** 滑块背景+进度绘制器 */
class SliderTrackDrawer(
    private val trackBrush: Brush,
    private val enabled: Boolean,
    private val lengthFraction: State<Float>,
    private val activeBrush: Brush,
    private val activeAlpha: Float,
    private val thumbBrush: Brush,
    private val startFraction: State<Float>,
    private val endFraction: State<Float>,
    private val valueFraction: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.run {
        // The track fills the whole area beneath both bands.
        drawRect(trackBrush, size = Size(size.width, size.height))
        // When enabled, the width is startFraction of the full width. Otherwise it is
        // lengthFraction of the full width.
        drawRect(activeBrush, size = Size(if (enabled) size.width * startFraction.value else lengthFraction.value * size.width, size.height), alpha = activeAlpha)
        // Drawn last, so it covers the active band where they overlap. Enabled picks endFraction,
        // otherwise valueFraction; for example, 0.3 on a 200 px width gives 60 px.
        drawRect(thumbBrush, size = Size(if (enabled) size.width * endFraction.value else valueFraction.value * size.width, size.height))
    }
}
