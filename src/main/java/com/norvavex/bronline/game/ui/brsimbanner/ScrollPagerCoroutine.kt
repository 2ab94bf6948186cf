/*
 * Suspends while the pager animates to page index 1 with a default spring, and returns when the
 * scroll finishes.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

suspend fun ScrollPagerCoroutine(pagerState: PagerState) {
    pagerState.animateScrollToPage(1, animationSpec = spring())
}
