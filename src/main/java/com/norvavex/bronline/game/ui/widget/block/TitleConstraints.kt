package com.norvavex.bronline.game.ui.widget.block

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a block below [tvTitle] and lets it fill the rest of the parent.
 */
class TitleConstraints(
    private val tvTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(tvTitle.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the size follow the links, so the block spans from the
            // title's bottom to the parent's bottom and edge to edge.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
