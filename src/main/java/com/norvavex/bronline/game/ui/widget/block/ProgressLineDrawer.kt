/*
 * Draws a full-width bar down from the top of the draw area, with its height set to the progress
 * fraction of that area; it can be passed as a draw lambda because it implements (DrawScope) ->
 * Unit.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressLineDrawer(
    private val color: Color,
    private val progress: MutableFloatState
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val height = drawScope.size.height
        // Example: a height of 200 px and a progress of 0.25 give a 50 px strip.
        val progressHeight = height * progress.floatValue
        drawScope.drawRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(drawScope.size.width, progressHeight)
        )

    }

}
