/*
 * Constrains an element to sit centered horizontally in the parent, with its top tied to the
 * bottom of the referenced progress bar.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp

class ProgressBarConstraints(
    private val progressBarRef: ConstrainedLayoutReference,
    private val dimen14wdp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The negated margin pulls the top edge up by dimen14wdp, so it overlaps the bar's
            // lower edge.
            top.linkTo(progressBarRef.bottom, margin = -dimen14wdp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
