/*
 * Constraint block that puts an element directly above the list-and-buttons box and ties its
 * horizontal position to both edges of the close-button reference.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BpRewardsCloseButtonConstraints(
    private val btnCloseRef: ConstrainedLayoutReference,
    private val boxWithListAndButtonsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(btnCloseRef.end)
        scope.end.linkTo(btnCloseRef.start)
        scope.bottom.linkTo(boxWithListAndButtonsRef.top)
    }
}
