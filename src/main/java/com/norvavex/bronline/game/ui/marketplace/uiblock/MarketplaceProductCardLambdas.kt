/*
 * Supplies fixed composable slots for a product card: the plain slots render nothing, and the two
 * wrapper slots only invoke the content they receive, adding no layout.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.Composable

internal object MarketplaceProductCardLambdas {
    val previewContentLambda: @Composable () -> Unit = {}
    val contentWrapperLambda: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
    val priceRowLambda: @Composable () -> Unit = {}
    val titleLambda: @Composable () -> Unit = {}
    val badgeLambda: @Composable () -> Unit = {}
    val overlayWrapperLambda: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
    val buttonLambda: @Composable () -> Unit = {}
}
