/*
 * Packs two callbacks into one function object, chosen by mode. Mode 0 treats targetValue as a
 * Brush and p1 as a CacheDrawScope. It returns a draw result that paints the content and then the
 * brush over it with SrcAtop. Any other mode casts targetValue to a1.u2_2 and passes it to
 * p0.x0_2.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush

class MarketplaceDispatchLambda(
    val targetValue: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // If targetValue or p1 has a different type, these casts throw ClassCastException.
                val brush = targetValue as Brush
                val cacheDrawScope = p1 as CacheDrawScope
                cacheDrawScope.onDrawWithContent {
                    drawContent()
                    drawRect(brush, blendMode = BlendMode.SrcAtop)
                }
            }
            else -> {
                val state = targetValue as a1.u2_2
                p0.x0_2(state)
            }
        }
    }
}
