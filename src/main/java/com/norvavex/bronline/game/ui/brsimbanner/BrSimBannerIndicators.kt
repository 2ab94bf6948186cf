/*
 * Renders a paged strip of banner tabs with a row of dot indicators below it, both driven by the
 * PagerState the caller passes in. Each pager page takes its tab from list by page index and lays
 * that tab's items side by side. The dots repeat once per pager page and highlight the one at
 * currentPage. The pager's page count must not exceed list's size, because list[page] is read
 * directly.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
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
import banner.BannerTabData

/**
 * This is the share of the offered height that each page column takes. The indicator row below it
 * gets HEIGHT_FOR_INDICATOR of the height it is offered.
 */
private const val HEIGHT_FOR_HORIZONTAL_PAGER_COLUMN = 0.8f
private const val HEIGHT_FOR_INDICATOR = 0.5f
private const val WEIGHT_FOR_ROW_OF_IMAGES = 0.45f
private const val WEIGHT_FOR_TEXT = 0.14f

@Composable
fun BrSimBannerIndicators(
    list: List<BannerTabData>,
    pagerState: PagerState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill
        ) { page ->
            Column(modifier = Modifier.fillMaxHeight(HEIGHT_FOR_HORIZONTAL_PAGER_COLUMN)) {
                // The row is the column's only weighted child, so it fills all of the column's
                // remaining height whatever the weight's value.
                Row(modifier = Modifier.weight(WEIGHT_FOR_ROW_OF_IMAGES)) {
                    // All items of the page's tab share this one non-scrolling row's width.
                    list[page].items.forEach { item -> SimBannerItem(bannerItem = item) }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxHeight(HEIGHT_FOR_INDICATOR)
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen._8wdp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The count comes from the pager state, so the dots match the pages the pager can
            // show. For example, three pages with currentPage 1 give the dots grey, red, grey.
            repeat(pagerState.pageCount) {
                // The dot of the current page is highlighted
                val indicatorColor = if (pagerState.currentPage == it) {
                    colorResource(R.color.red)
                } else {
                    colorResource(R.color.white_25)
                }
                // Padding is applied before size, so each dot is a circle of the _9wdp size with
                // _4wdp of clear space on each side.
                Box(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen._4wdp))
                        .clip(CircleShape)
                        .background(indicatorColor, CircleShape)
                        .size(dimensionResource(R.dimen._9wdp))
                )
            }
        }
    }
}
