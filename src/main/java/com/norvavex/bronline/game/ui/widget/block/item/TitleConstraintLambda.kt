/*
 * Constraint block that gives an element a fixed width, centres it horizontally in the parent, and
 * stretches its height from a padding below the title text's top down to the parent's bottom.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraintLambda(
    private val titleTextRef : ConstrainedLayoutReference,
    private val paddingPrizeCard : Dp,
    private val widthInnerItem : Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = titleTextRef.top,
            margin = paddingPrizeCard
        )
        start.linkTo(
            anchor = parent.start
        )
        end.linkTo(
            anchor = parent.end
        )
        bottom.linkTo(
            anchor = parent.bottom
        )
        width = Dimension.value(widthInnerItem)
        // For example, with the title top at 0, an 8dp padding and a 100dp-tall parent, the height
        // comes out to 92dp.
        height = Dimension.fillToConstraints
    }
}
