package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The notch [SplitBorderDrawer] cuts into its top strip (the Kotlin of `SizedPathBuilder.java`):
 * from the middle 20% down, to 51% and 49% of the width on the top edge.
 */
class TopBorderSplitAction(
    private val path: Path,
    private val drawScope: DrawScope,
) : () -> Unit {
    override fun invoke() {
        path.moveTo(drawScope.size.width * 0.5f, drawScope.size.height * 0.2f)
        path.lineTo(drawScope.size.width * 0.51f, 0f)
        path.lineTo(drawScope.size.width * 0.49f, 0f)
    }
}

/**
 * The notch in the bottom strip (the Kotlin of `ScaledPathBuilder.java`): from 51% of the width on
 * the bottom edge up to the middle 80%, down to 49%.
 */
class BottomBorderSplitAction(
    private val path: Path,
    private val drawScope: DrawScope,
) : () -> Unit {
    override fun invoke() {
        path.moveTo(drawScope.size.width * 0.51f, drawScope.size.height)
        path.lineTo(drawScope.size.width * 0.5f, drawScope.size.height * 0.8f)
        path.lineTo(drawScope.size.width * 0.49f, drawScope.size.height)
    }
}
