/*
 * Constraint block that places an element just below the title text, with its start offset from
 * the body item's start by the level padding. With no end link, only the start link sets its
 * horizontal position.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LevelConstraintLambda (
    private val titleTextRef : ConstrainedLayoutReference,
    private val bodyItemRef : ConstrainedLayoutReference,
    private val paddingForLvl : Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope : ConstrainScope) = with (constrainScope) {

        top.linkTo(
            anchor = titleTextRef.bottom
        )
        start.linkTo(
            anchor = bodyItemRef.start,
            margin = paddingForLvl
        )
    }
}
