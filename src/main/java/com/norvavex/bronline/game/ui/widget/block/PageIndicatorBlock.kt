/*
 * Shows a full-width horizontal pager whose pages are drawn by a caller lambda that takes the page
 * index. When there is more than one page, a centered row of dots below the pager marks the
 * current page. The caller owns the PagerState. The dots read its currentPage on recomposition, so
 * swiping the pager moves the highlight without any other wiring.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R

/**
 * Fraction of the incoming maximum height that fillMaxHeight gives to the dot row.
 */
private const val HEIGHT_FOR_INDICATOR = 0.5f

@Composable
fun pageIndicator(pagerState: PagerState, pageCount: Int, content: @Composable (Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.Start
    ) {
        // Each page shows the content for its index. Setting beyondViewportPageCount to pageCount
        // keeps all pages composed rather than only the visible one.
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill,
            beyondViewportPageCount = pageCount
        ) {
            content(it)
        }
        // With one page or none, no dots are drawn; this check uses the pageCount argument.
        if (pageCount > 1) {
            // wrapContentHeight after the half-height fill lets the dots measure at their own size
            // instead of being stretched to that height.
            Row(
                modifier = Modifier
                    .fillMaxHeight(HEIGHT_FOR_INDICATOR)
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen._6sdp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The number of dots comes from pagerState.pageCount. Example: with three pages
                // and currentPage 1, dot 1 is red and dots 0 and 2 use white_25.
                for (i in 0 until pagerState.pageCount) {
                    val dotColor =
                        if (pagerState.currentPage == i) colorResource(id = R.color.red) else colorResource(
                            id = R.color.white_25
                        )
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen._2sdp))
                            .clip(CircleShape)
                            .background(dotColor, CircleShape)
                            .size(dimensionResource(id = R.dimen._8sdp))
                    )
                }
            }
        }
    }
}
