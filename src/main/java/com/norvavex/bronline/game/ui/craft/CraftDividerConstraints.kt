/*
 * Sizes a composable's horizontal span to the referenced divider component, matching both its
 * start and end, and stacks it directly above that component.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CraftDividerConstraints(
    private val dividerComponentsRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(creb: ConstrainScope) {
        creb.end.linkTo(
            anchor = dividerComponentsRef.end
        )
        creb.start.linkTo(
            anchor = dividerComponentsRef.start
        )
        // Linking to the reference's top rather than its bottom keeps this element resting on the
        // divider instead of overlapping it.
        creb.bottom.linkTo(
            anchor = dividerComponentsRef.top
        )
    }
}
