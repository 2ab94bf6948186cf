/*
 * Constraint block that centers an element horizontally in the parent and hangs it above
 * textHaveSimCard with a gap.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SimBannerSimCardConstraints(
    private val textHaveSimCard: ConstrainedLayoutReference,
    private val size14Dp: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // There is no top link, so its vertical position comes only from this bottom link.
            bottom.linkTo(textHaveSimCard.top, size14Dp)
        }
    }

}
