/*
 * Sets a graphics layer to render its content into an offscreen buffer before compositing it onto
 * the screen.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlphaLambda : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }
}
