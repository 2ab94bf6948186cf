/*
 * Constraint block that places an element topMargin below lineSeasonTopRef and
 * startPaddingWithoutBlock after lastRewardRef's end. Only the top and start are linked, so the
 * element's height and width come from its own measured size.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LineSeasonConstraints(
    private val lineSeasonTopRef: ConstrainedLayoutReference,
    private val topMargin: Dp,
    private val lastRewardRef: ConstrainedLayoutReference,
    private val startPaddingWithoutBlock: Dp

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(lineSeasonTopRef.bottom, topMargin)
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock)
        }
    }
}
