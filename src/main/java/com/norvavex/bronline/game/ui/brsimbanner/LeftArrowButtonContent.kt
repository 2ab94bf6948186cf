/*
 * Draws the pager's left arrow by rotating the shared up-arrow drawable 270 degrees and sizing it
 * to 9% of the available width. The arrow is tinted translucent white while the pager is on page 0
 * and plain white on every other page.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

@Composable
private fun LeftArrowButtonContent(pagerState: PagerState) {
    Icon(
        modifier = Modifier
            .fillMaxWidth(0.09f)
            .rotate(270f),
        painter = painterResource(id = R.drawable.ic_arrow_up),
        contentDescription = null,
        tint = if (pagerState.currentPage == 0) colorResource(R.color.white_25) else Color.White
    )
}
