/*
 * Action that forces the constraint layout to recompute.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleConstraintAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Flipping the value counts as a change whatever it was, so ConstraintMeasurePolicy, which
        // reads this state, is measured again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marking the set dirty makes the Measurer reapply it instead of reusing the previous
        // result.
        constraintSet.knownDirty = true
    }
}
