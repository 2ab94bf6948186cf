/*
 * Centers an element on blockContent's bottom edge: top and bottom both link to that edge, so a 40
 * dp tall element sits 20 dp above it and 20 dp below it, while start and end center it
 * horizontally.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ContentBlockConstraints(
    private val blockContent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = blockContent.bottom
        )
        scope.start.linkTo(
            anchor = blockContent.start
        )
        scope.end.linkTo(
            anchor = blockContent.end
        )
        scope.bottom.linkTo(
            anchor = blockContent.bottom
        )
    }
}
