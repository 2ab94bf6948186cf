/*
 * Builds the page-content lambda for a HorizontalPager: each page is a bottom-centered box at full
 * width and 90% height. Only the pager's current page shows its attachment image and writes its
 * index into pageTracker, which the owning dialog reads for its title and pagination.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import model.TutorialAttachment

fun TutorialPagerPage(
    pagerState: PagerState,
    attachments: List<TutorialAttachment>,
    pageTracker: MutableIntState,
): @Composable PagerScope.(Int) -> Unit = { page ->
    Box(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(0.9f),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Only the page currently shown by the pager is drawn and remembered as the selected one
        if (pagerState.currentPage == page) {
            // This write is how scrolling reaches the dialog: for example, settling on page 2 sets
            // the tracker to 2, and the title switches to attachment 2's.
            pageTracker.intValue = page
            showBitmap(
                bitmap = attachments[page].image(),
                modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(0.9f),
            )
        }
    }
}
