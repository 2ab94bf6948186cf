/*
 * Inverts a boolean state and sets the constraint set's d flag, so each further call flips the
 * value again.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import g1.t1_2
import u3.m_2

class ToggleRemeasureRequesterAction(
    private val remeasureRequesterState: t1_2<Boolean>,
    private val constraintSet: m_2,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }

}
