/*
 * Turns a stored measurer into a function that hands each target, together with that measurer, to
 * u3.y_2.a.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import u3.v_2

class ApplyConstraintMeasurerLambda(
    private val measurer: v_2,
) : (a3.i0_2) -> Unit {

    override fun invoke(target: a3.i0_2) {
        u3.y_2.a(target, measurer)
    }

}
