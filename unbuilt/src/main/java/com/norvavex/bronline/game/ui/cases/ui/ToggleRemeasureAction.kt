/*
 * Inverts the Boolean state that ConstraintMeasurePolicy reads while measuring, which forces a new
 * measure pass. It also sets constraintSet.d to true.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.runtime.MutableState
import u3.m_2

class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: m_2
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
