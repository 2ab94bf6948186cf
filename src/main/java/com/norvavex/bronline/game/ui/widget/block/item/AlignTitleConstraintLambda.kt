/*
 * Constraint block that centres an element horizontally in its parent and pins its top to the
 * parent's top.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.constraintlayout.compose.ConstrainScope

private object AlignTitleConstraintLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope : ConstrainScope) = with (constrainScope) {

        linkTo(
            start = parent.start,
            end = parent.end
        )
        top.linkTo(
            anchor = parent.top
        )
    }
}
