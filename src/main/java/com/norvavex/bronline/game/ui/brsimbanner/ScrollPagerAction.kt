/*
 * Makes a click action that launches an animated scroll to page 1 in the given coroutine scope. It
 * launches nothing when the pager is already on page 1.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollPagerAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        if (pagerState.currentPage != 1) coroutineScope.launch {
            ScrollPagerCoroutine(pagerState)
        }
    }
}
