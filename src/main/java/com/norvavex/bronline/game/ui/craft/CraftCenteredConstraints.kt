/*
 * Pins a composable to the parent's end edge and centers it vertically between parent top and
 * bottom.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope

val CraftCenteredConstraints: Function1<ConstrainScope, Unit> = { creb ->
    creb.end.linkTo(creb.parent.end)
    creb.top.linkTo(creb.parent.top)
    creb.bottom.linkTo(creb.parent.bottom)
}
