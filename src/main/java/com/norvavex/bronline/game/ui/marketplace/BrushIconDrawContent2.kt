package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BrushIconDrawContent2(
    private val brush: Brush
) : (ContentDrawScope) -> Unit {

    /**
     * Order matters: the content is drawn first and the brush rect second, so the brush is applied
     * only where the content was drawn.
     */
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        contentDrawScope.drawRect(brush, blendMode = BlendMode.SrcAtop)
    }

}
