/*
 * Constraint block that puts an element on the close button's row, starting marginForButtonInfo
 * after the title's end; InfoButtonContent applies it to the info button.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CloseButtonConstraints(
    private val btnCloseRef: ConstrainedLayoutReference,
    private val txtTitleRef: ConstrainedLayoutReference,
    private val marginForButtonInfo: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            // Tying both top and bottom to btnCloseRef centres the element vertically on that
            // button.
            top.linkTo(btnCloseRef.top)
            bottom.linkTo(btnCloseRef.bottom)
            start.linkTo(txtTitleRef.end, margin = marginForButtonInfo)
        }
    }
}
