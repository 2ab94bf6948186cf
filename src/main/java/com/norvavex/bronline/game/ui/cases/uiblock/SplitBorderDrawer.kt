/*
 * Draws thin horizontal strips along the top and bottom edges of the canvas with one brush. As a
 * Function1<DrawScope, Unit>, it fits wherever a DrawScope.() -> Unit draw block is expected.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.norvavex.bronline.game.core.extension.ifTrue

class SplitBorderDrawer(
    val brush: Brush,
    val splitBorder: Boolean
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {

        // Top strip: upper 2% of the canvas height
        val topBorderPath = Path()
        // For example, on a canvas 200 px tall the top strip spans y 0 to 4, and the bottom strip
        // spans y 196 to 200.
        topBorderPath.addRect(
            Rect(0f, 0f, drawScope.size.width, drawScope.size.height * 0.02f)
        )
        // Any change the split action makes to the path happens before close and before drawing,
        // which comes last.
        splitBorder.ifTrue(TopBorderSplitAction(topBorderPath, drawScope))
        topBorderPath.close()

        // Bottom strip: lower 2% of the canvas height
        val bottomBorderPath = Path()
        bottomBorderPath.addRect(
            Rect(
                0f,
                drawScope.size.height * 0.98f,
                drawScope.size.width,
                drawScope.size.height
            )
        )
        splitBorder.ifTrue(BottomBorderSplitAction(bottomBorderPath, drawScope))
        bottomBorderPath.close()

        drawScope.drawPath(topBorderPath, brush = brush)
        drawScope.drawPath(bottomBorderPath, brush = brush)
    }
}
