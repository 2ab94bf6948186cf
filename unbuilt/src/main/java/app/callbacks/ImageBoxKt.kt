/*
 * Draws a painter as a layout with no content: ImageBox builds a modifier chain that paints the
 * painter with the given alignment, scaling, alpha and filter and measures through
 * ImageMeasurePolicy, while ImageBoxWithState adapts a bitmap to it.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import modifiers.ModifierUtils
import painting.BitmapPainters

@Composable
public fun ImageBox(
    painter: Painter,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    // No content description is given, so no semantics are added.
    val semantics = Modifier
    // Remembered without keys, so the same policy object is reused across recompositions.
    val measurePolicy = remember { ImageMeasurePolicy }
    Layout(
        modifier = ModifierUtils.clipToBounds(modifier.then(semantics)).paint(
            painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        ),
        measurePolicy = measurePolicy,
    )
}

@NonRestartableComposable
@Composable
public fun ImageBoxWithState(
    bitmap: ImageBitmap,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Keyed on the bitmap, so a new painter is made only when the bitmap changes.
    val painter = remember(bitmap) { BitmapPainters.create(bitmap, 1) }
    // The cast throws if the created painter is not a BitmapPainter.
    ImageBox(painter as BitmapPainter, modifier, Alignment.Center, contentScale, 1.0f, null)
}
