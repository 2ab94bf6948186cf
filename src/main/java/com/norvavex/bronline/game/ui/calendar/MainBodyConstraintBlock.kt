/*
 * Sits directly above the main body, with its bottom on the body's top and its start padding11wdp
 * dp in from the body's start; this block does not constrain its top or end.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainBodyConstraintBlock(
    private val mainBodyRef: ConstrainedLayoutReference,
    private val padding11wdp: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(mainBodyRef.top)
        ref.start.linkTo(mainBodyRef.start, padding11wdp.dp)
    }
}
