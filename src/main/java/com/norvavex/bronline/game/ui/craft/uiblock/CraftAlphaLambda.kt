/*
 * Sets a graphics layer's alpha from a Float state, reading the state inside the layer block each
 * time Compose runs it.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Функция для graphicsLayer, устанавливающая alpha из State.
 */
class CraftAlphaLambda(@JvmField val alphaState: State<Float>) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
    }
}
