/*
 * Draws the pager's right arrow inside the ConstraintLayout scope it is given. Its reference is
 * constrained through PagerEndConstraints to the pager's end edge and vertical center. The
 * up-arrow drawable is rotated 90 degrees to point right and sized to 9% of the width.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R

@Composable
private fun RightArrowButtonContent(
    constraintLayout: ConstraintLayoutScope,
    rightArrowButton: ConstrainedLayoutReference,
    horizontalPager: ConstrainedLayoutReference,
    pagerState: PagerState
) {
    // The arrow dims only on page index 1, the same page that ScrollPagerAction treats as its
    // scroll target.
    Icon(
        modifier = with(constraintLayout) {
            // The constraint object is remembered per pager reference, so recompositions reuse it
            // rather than building a new one.
            val constraints = remember(horizontalPager) { PagerEndConstraints(horizontalPager) }
            Modifier.constrainAs(rightArrowButton, constraints)
        }.rotate(90f).fillMaxWidth(0.09f),
        painter = painterResource(id = R.drawable.ic_arrow_up),
        contentDescription = null,
        tint = if (pagerState.currentPage == 1) colorResource(R.color.white_25) else Color.White
    )
}
