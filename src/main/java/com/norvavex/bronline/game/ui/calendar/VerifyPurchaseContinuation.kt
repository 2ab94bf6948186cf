package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for a child laid out against mainBodyRef: it pins the top, start and bottom
 * edges, each with its own margin.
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
            bottom.linkTo(mainBodyRef.bottom, paddingShadow)
            // The width comes from the linked constraints, not from the content.
            width = Dimension.fillToConstraints
        }
    }
}
