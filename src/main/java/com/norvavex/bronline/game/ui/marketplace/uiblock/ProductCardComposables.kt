/*
 * Holds one ComposableLambda, built once when the object loads and reused afterwards, wrapping
 * ProductCardComposableContent(0).
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable-лямбды, создаваемые один раз.
 */
object ProductCardComposables {
    val lambda: ComposableLambda = composableLambdaInstance(
        -920201457,
        false,
        ProductCardComposableContent(0)
    )
}
