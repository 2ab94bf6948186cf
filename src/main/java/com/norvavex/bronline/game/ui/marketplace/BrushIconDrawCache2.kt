/*
 * Cache-draw callback that hands its brush to BrushIconDrawContent2, so the brush fills only the
 * pixels the icon content drew.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush

class BrushIconDrawCache2(
    private val brushForIcon: Brush
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.onDrawWithContent(BrushIconDrawContent2(brushForIcon))
    }

}
