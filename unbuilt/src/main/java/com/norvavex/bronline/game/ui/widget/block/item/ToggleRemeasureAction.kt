// ConstraintSetForInlineDsl is internal to ConstraintLayout
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles the remeasure flag and marks the constraint set as dirty.
 */
class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    /**
     * Flipping the value guarantees each call changes the state the measure pass reads. knownDirty
     * makes the constraint set be applied again.
     */
    override fun invoke() {
        val current = remeasureRequesterState.value
        remeasureRequesterState.value = !current
        constraintSet.knownDirty = true
    }
}
