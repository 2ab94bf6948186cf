/*
 * Graphics-layer block that moves a layer vertically by a transition offset plus an animated drag
 * offset, and sets its alpha. For example, transition 40 and drag 15 give translationY 55.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerOffsetAlpha(
    private val transitionDelegate: State<Float>,
    private val animatedOffsetYDelegate: State<Float>,
    private val alphaAnimDelegate: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope): Unit {
        val transition = transitionDelegate.value
        val offsetY = animatedOffsetYDelegate.value
        val alpha = alphaAnimDelegate.value
        graphicsLayerScope.translationY = offsetY + transition
        graphicsLayerScope.alpha = alpha
    }
}
