package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.Composable

/**
 * The hint bubbles' contents, made once (marketplaceTopBarContent): the filter hint, the sort hint
 * and the add-lot hint, as MarketplaceHints draws them.
 */
object MarketplaceLambdas {
    val sheetContent: @Composable () -> Unit = { FilterHeaderContent(0) }
    val footerContent: @Composable () -> Unit = { FilterHeaderContent(1) }
    val addLotButtonContent: @Composable () -> Unit = { CopyLotFilterContent() }
}
