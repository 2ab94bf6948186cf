/*
 * Centres the composable vertically on the rewards button by linking top and bottom to that
 * button's matching edges. It aligns its end edge with the end of blockWithButtonsRef. No start
 * constraint is set, so the horizontal placement comes only from the end link.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RewardsButtonConstraints(
    val btnRewardsRef: ConstrainedLayoutReference,
    val blockWithButtonsRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        val screenTop = btnRewardsRef.top

        scope.top.linkTo(
            anchor = screenTop
        )

        // Despite the variable names, this link is horizontal: the composable's end edge is tied
        // to the end edge of the buttons block.
        val screenBottom = scope.end
        val blockWithButtonsEnd = blockWithButtonsRef.end
        screenBottom.linkTo(
            anchor = blockWithButtonsEnd
        )

        val btnRewardsEnd = btnRewardsRef.bottom

        scope.bottom.linkTo(
            anchor = btnRewardsEnd
        )
    }
}
