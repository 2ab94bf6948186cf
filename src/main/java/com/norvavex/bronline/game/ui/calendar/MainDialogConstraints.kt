/*
 * A child's constraints, as a function object: all four of the child's edges are linked to the
 * same reference's edges, and then its width and height are fixed.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Centers the dialog inside the main body with a fixed size
class MainDialogConstraints(
    private val mainBodyRef: ConstrainedLayoutReference,
    private val widthMainDialog: Dp,
    private val heightMainDialog: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both pairs of opposite edges with the default bias centers the child on both
            // axes.
            top.linkTo(mainBodyRef.top)
            start.linkTo(mainBodyRef.start)
            end.linkTo(mainBodyRef.end)
            bottom.linkTo(mainBodyRef.bottom)
            // Dimension.value makes the size exact, whatever the size of the linked box.
            width = Dimension.value(widthMainDialog)
            height = Dimension.value(heightMainDialog)
        }
    }
}
