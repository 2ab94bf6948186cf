/*
 * Spans an element from the search bar's end to the cross button's end, with its top margin12wdp
 * dp below the parent's top. The float becomes a Dp unchanged, so 10f gives 10.dp.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SearchBarConstraints(
    private val searchBarRef: ConstrainedLayoutReference,
    private val crossButtonRef: ConstrainedLayoutReference,
    private val margin12wdp: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(searchBarRef.end)
        constrain.end.linkTo(crossButtonRef.end)
        constrain.top.linkTo(constrain.parent.top, Dp(margin12wdp))
    }
}
