/*
 * Adapts either a brush or a drawable into a one-argument drawing callback that receives a Compose
 * draw scope; the variant chosen at construction sets how both the target and the argument are
 * cast.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

// Variant 0 draws the content and then fills it with a brush; any other variant draws a drawable over the whole area.
internal class DrawingLambda(
    private val target: Any,
    private val variant: Int,
) : Function1<Any?, Unit> {

    /**
     * A mismatch between the variant and the actual target or argument type throws
     * ClassCastException at the casts.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val brush = target as Brush
                val contentScope = p1 as ContentDrawScope
                // The content is drawn first so that the brush rectangle paints over it instead of
                // being hidden beneath it.
                contentScope.drawContent()
                contentScope.drawRect(brush)
            }
            else -> {
                val scope = p1
                val drawable = target as Drawable
                val drawScope = scope as DrawScope
                val canvasPlatform = drawScope.drawContext.canvas

                // Bounds are truncated to whole pixels, so a 100.7 by 40.2 scope gives bounds from
                // 0,0 to 100,40.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(canvasPlatform.nativeCanvas)
            }
        }
    }
}
