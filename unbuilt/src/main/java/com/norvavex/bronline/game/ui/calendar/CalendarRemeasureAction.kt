/*
 * Requests a new layout: flipping the boolean changes its value on every call, so a measure pass
 * that reads it, as CalendarFlowMeasurePolicy does, is run again. The constraint set is also
 * flagged knownDirty.
 */
package com.norvavex.bronline.game.ui.calendar

import g1.MutableState
import u3.ConstraintSetForInlineDsl

class CalendarRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }

}
