package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for a child laid out against mainBodyRef: it pins the top, start, end and bottom
 * edges with the given margins.
 */
class VerifyPurchaseContinuation(
    private val mainBodyRef: ConstrainedLayoutReference,
    private val topPaddingLastRewardAndTitle: Dp,
    private val lastRewardMargins: Dp,
    private val paddingShadow: Dp,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope, ) {

        with(constrainScope) {
            top.linkTo(mainBodyRef.top, topPaddingLastRewardAndTitle)
            start.linkTo(mainBodyRef.start, lastRewardMargins)
            end.linkTo(mainBodyRef.end, lastRewardMargins)
            bottom.linkTo(mainBodyRef.bottom, paddingShadow)
            // The width comes from the linked constraints, not from the content.
            width = Dimension.fillToConstraints
        }
    }
}
