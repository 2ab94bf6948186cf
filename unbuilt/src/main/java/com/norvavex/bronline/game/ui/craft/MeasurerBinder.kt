package com.norvavex.bronline.game.ui.craft

import a3.i0_2
import u3.v_2
import u3.y_2

// Attaches the layout measurer to the given semantics scope.
class MeasurerBinder(private val measurer: v_2) : (i0_2) -> Unit {
    /**
     * Called with each scope it receives, and binds the same measurer every time.
     */
    override fun invoke(scope: i0_2) {
        y_2.a(scope, measurer)
    }
}
