/*
 * Constraint block that fits an element vertically between the title text's bottom and the bottom
 * text's top, and horizontally between the body item's start and end.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyConstraintLambda (
    private val titleTextRef : ConstrainedLayoutReference,
    private val bodyItemRef : ConstrainedLayoutReference,
    private val bottomTextRef : ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope : ConstrainScope) = with (constrainScope) {

        // No width or height Dimension is set, so the element keeps its own size and is centred
        // within these anchors.
        top.linkTo(
            anchor = titleTextRef.bottom
        )
        start.linkTo(
            anchor = bodyItemRef.start
        )
        end.linkTo(
            anchor = bodyItemRef.end
        )
        bottom.linkTo(
            anchor = bottomTextRef.top
        )
    }
}
