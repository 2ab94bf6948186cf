/*
 * Fills the space right of the main content block, reaching the parent's end and bottom, with its
 * top sitting margin100wdp dp below that block's top. The float is wrapped as a Dp without
 * conversion, so 8f gives an 8.dp gap.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainContentConstraints(
    private val mainContentBlockRef: ConstrainedLayoutReference,
    private val margin100wdp: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(constrain.parent.bottom)
        constrain.end.linkTo(constrain.parent.end)
        constrain.start.linkTo(mainContentBlockRef.end)
        constrain.top.linkTo(mainContentBlockRef.top, Dp(margin100wdp))
    }
}
