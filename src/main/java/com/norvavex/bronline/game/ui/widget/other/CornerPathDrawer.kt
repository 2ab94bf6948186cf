/*
 * Fills the upper right triangle of the draw area in one color, running from the top left corner
 * to the top right and down to the bottom right, with its corners rounded by a corner path effect.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.abs

internal class CornerPathDrawer(
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val rect = Rect(Offset.Zero, this.size)

        val path = Path().apply {
            moveTo(rect.left, rect.top)
            lineTo(rect.right, rect.top)
            lineTo(rect.right, rect.bottom)
            close()
        }

        drawContext.canvas.drawPath(
            path = path,
            paint = Paint().apply {
                this.color = this@CornerPathDrawer.color
                // The rounding radius is a tenth of the larger side, so a 200 by 80 px area gets
                // 20 px rounded corners.
                this.pathEffect = PathEffect.cornerPathEffect(
                    maxOf(
                        abs(rect.right - rect.left),
                        abs(rect.bottom - rect.top)
                    ) / 10
                )
            }
        )
    }
}
