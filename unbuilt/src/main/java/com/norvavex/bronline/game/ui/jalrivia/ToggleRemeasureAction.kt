/*
 * Requests a new measurement by flipping a boolean that the measure policy reads, and sets
 * knownDirty on the constraint set.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Only the change matters, not the value, so every call flips the state and invalidates
        // any measurement that read it.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
