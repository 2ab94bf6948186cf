/*
 * Cache-draw callback that wraps its brush in a BrushIconDrawContent. It registers that object
 * through onDrawWithContent as the draw step for the cached scope.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush

class IconBrushDrawCache(
    private val brushForIcon: Brush
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.onDrawWithContent(BrushIconDrawContent(brushForIcon))
    }

}
