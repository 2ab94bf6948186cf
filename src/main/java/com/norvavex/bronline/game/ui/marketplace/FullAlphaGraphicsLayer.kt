/*
 * Sets a graphics layer to offscreen compositing, so content renders into its own buffer and blend
 * modes inside act only on it.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object FullAlphaGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.compositingStrategy = CompositingStrategy.Offscreen
    }
}
