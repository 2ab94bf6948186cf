/*
 * Draws the element's content first, then recolors it with the given brush.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BrushIconDrawer(private val brushForIcon: Brush) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()
            // SrcIn keeps brush pixels only where content was already drawn, so the brush fills
            // just the icon's shape.
            drawRect(brush = brushForIcon, topLeft = Offset.Zero, blendMode = BlendMode.SrcIn)
        }
    }
}
