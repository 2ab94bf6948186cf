/*
 * Draws a progress strip on a Canvas and, optionally, a thumb image over the edge of the fill.
 * Both read the same clamped fraction, so the thumb tracks the fill. The canvas paints the
 * background, track, fill and border in that order, each over the last, and BoxWithConstraints
 * supplies the size the thumb's offset needs.
 */
package app.progress

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A progress strip: [backgroundBrush] under a [trackBrush] track whose part [progress] of [max] is
 * filled with [progressBrush] (from the end when [isReversed], upward when [isVertical]), framed by
 * [borderBrush] and stretched by [scaleY]. When [isThumbVisible], a thumb ([thumbBitmap], else the
 * drawable [thumbResId]) sits at the filled edge. Written from its caller, `drawPlusCounter`.
 */
@Composable
fun ThumbSlider(
    modifier: Modifier,
    progress: Int,
    max: Int,
    trackBrush: Brush,
    progressBrush: Brush,
    borderBrush: Brush,
    thumbBitmap: Bitmap?,
    backgroundBrush: Brush,
    thumbResId: Int,
    isVertical: Boolean,
    isReversed: Boolean,
    scaleY: Float,
    isClipped: Boolean,
    contentScale: ContentScale,
    isThumbVisible: Boolean,
) {
    // The fraction is clamped to 0..1 and is zero when max is 0 or less. Progress 3 of max 4 gives
    // 0.75, and 5 of 4 gives 1.
    val fraction = if (max > 0) (progress.toFloat() / max).coerceIn(0f, 1f) else 0f
    val clip = if (isClipped) Modifier.clipToBounds() else Modifier
    BoxWithConstraints(modifier.then(clip).graphicsLayer(scaleY = scaleY), contentAlignment = Alignment.CenterStart) {
        Canvas(Modifier.fillMaxSize()) {
            drawRect(backgroundBrush)
            drawRect(trackBrush)
            // A vertical strip fills along its height and a horizontal one along its width.
            val filled = if (isVertical) Size(size.width, size.height * fraction) else Size(size.width * fraction, size.height)
            // A vertical fill grows up from the bottom unless reversed, and a horizontal fill
            // grows from the left unless reversed. A reversed vertical strip and a plain
            // horizontal one both start at the top-left corner.
            val topLeft = when {
                isVertical && !isReversed -> Offset(0f, size.height - filled.height)
                !isVertical && isReversed -> Offset(size.width - filled.width, 0f)
                else -> Offset.Zero
            }
            drawRect(progressBrush, topLeft, filled)
            // The border goes last, with a 1-pixel stroke rather than 1 dp, so it stays on top of
            // the fill.
            drawRect(borderBrush, style = Stroke(width = 1f))
        }
        if (isThumbVisible) {
            // edge is the thumb's position measured from the left or top. A reversed strip at
            // fraction 0.75 puts the thumb at 0.25, where its fill begins.
            val edge = if (isReversed) 1f - fraction else fraction
            val thumbModifier = if (isVertical) {
                // The shift back by half the width centres a thumb as tall as the strip is wide on
                // the fill's top edge.
                Modifier.fillMaxWidth().offset(y = maxHeight * (1f - edge) - maxWidth / 2)
            } else {
                // Shifting back by half the height centres a square thumb on the edge: a 200 by 20
                // strip at 0.5 puts x at 100 - 10 = 90.
                Modifier.fillMaxHeight().offset(x = maxWidth * edge - maxHeight / 2)
            }
            Box(thumbModifier) {
                // A bitmap wins over thumbResId. With neither (null and 0), the box stays empty.
                if (thumbBitmap != null) {
                    Image(thumbBitmap.asImageBitmap(), null, Modifier.fillMaxHeight(), contentScale = contentScale)
                } else if (thumbResId != 0) {
                    Image(painterResource(thumbResId), null, Modifier.fillMaxHeight(), contentScale = contentScale)
                }
            }
        }
    }
}
