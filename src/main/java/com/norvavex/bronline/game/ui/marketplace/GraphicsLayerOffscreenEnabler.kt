/*
 * Graphics-layer block that forces offscreen compositing, so blend modes such as SrcAtop inside
 * the layer combine only with the layer's own pixels.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object GraphicsLayerOffscreenEnabler : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.compositingStrategy = CompositingStrategy.Offscreen
    }

}
