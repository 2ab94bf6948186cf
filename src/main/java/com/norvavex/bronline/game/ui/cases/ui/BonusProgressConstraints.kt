/*
 * Constraint block that centres an element vertically on the bonus progress reference by linking
 * both its top and bottom edges to it, and insets its start from the parent's start by the margin.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BonusProgressConstraints(
    private val blockBonusProgressRef: ConstrainedLayoutReference,
    private val marginForBlockChooseCase: Dp,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(c: ConstrainScope) {
        with(c) {
            top.linkTo(blockBonusProgressRef.top)
            start.linkTo(c.parent.start, margin = marginForBlockChooseCase)
            bottom.linkTo(blockBonusProgressRef.bottom)
        }
    }
}
