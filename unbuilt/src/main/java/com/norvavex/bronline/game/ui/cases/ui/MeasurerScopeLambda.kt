/*
 * Callback that passes its argument together with the captured Measurer to u3.y_2.a.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.Measurer

class MeasurerScopeLambda(
    private val measurer: Measurer
) : Function1<a3.i0_2, Unit> {

    override fun invoke(it: a3.i0_2) {
        u3.y_2.a(it, measurer)
    }
}
