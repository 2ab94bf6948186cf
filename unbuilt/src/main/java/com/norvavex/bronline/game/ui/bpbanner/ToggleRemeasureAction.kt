/*
 * Forces the constraint layout to rebuild: flipping remeasureRequesterState, which
 * ConstraintMeasurePolicy reads during measure, schedules a remeasure, and setting knownDirty
 * flags the constraint set.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        val state = this.remeasureRequesterState
        state.value = !state.value
        this.constraintSet.knownDirty = true
    }
}
