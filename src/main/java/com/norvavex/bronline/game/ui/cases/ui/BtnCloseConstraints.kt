/*
 * Places the close button vertically centred on the rewards button and offset from the parent's
 * start edge. Linking both top and bottom to that button's edges centres it between them under
 * ConstraintLayout's default bias. The horizontal position comes only from the start link and its
 * margin.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BtnCloseConstraints(
    val btnRewardsRef: ConstrainedLayoutReference,
    val marginForBtnClose: Dp,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        val btnTop = btnRewardsRef.top
        scope.top.linkTo(
            anchor = btnTop
        )

        val btnEnd = btnRewardsRef.bottom
        scope.bottom.linkTo(
            anchor = btnEnd
        )

        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = marginForBtnClose
        )
    }
}
