package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Page content for a HorizontalPager that hands the page index to [content].
 */
fun BlockPlacementBlock(
    content: @Composable (Int) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page -> content(page) }
