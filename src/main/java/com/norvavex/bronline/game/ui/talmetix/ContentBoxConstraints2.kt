package com.norvavex.bronline.game.ui.talmetix

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints that center an element on the bottom edge of a contentBox.
 * - Horizontal: Start to start and end to end of contentBox.
 * - Vertical: Top and bottom to bottom of contentBox.
 *
 * @param contentBox Anchor box.
 */
class ContentBoxConstraints2(
    private val contentBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Top and bottom link to the same edge, so the element's center sits on contentBox's
            // bottom edge and half of it hangs below.
            top.linkTo(contentBox.bottom)
            bottom.linkTo(contentBox.bottom)
            start.linkTo(contentBox.start)
            end.linkTo(contentBox.end)
        }
    }
}
