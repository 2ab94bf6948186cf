/*
 * Draws a fixed-size row of page indicators, one for each entry in pagesToShow, packed toward the
 * end edge with even spacing. An indicator is marked selected when its number equals selectedPage.
 * A tap only reports the page through onPaginatorPageSelected, so the caller owns the selection
 * and must pass a new selectedPage for the highlight to move.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds

@Composable
fun Paginator(
    modifier: Modifier,
    selectedPage: Int,
    pagesToShow: List<Int>,
    onPaginatorPageSelected: (page: Int) -> Unit
){
    Box(
        modifier = modifier
            .width(dimensionResource(DimenIds._210wdp))
            .height(dimensionResource(DimenIds._30wdp))
    ){
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(DimenIds._15wdp),
                Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The list order is the on-screen order. An empty list leaves an empty box. A repeated
            // number draws repeated indicators, and all of them are selected together if they
            // match.
            pagesToShow.forEach { page ->
                PageIndicator(index = page, isSelected = page == selectedPage,
                    onPageSelected = { onPaginatorPageSelected(it) })
            }
        }
    }
}
