/*
 * Pins an element to the parent's top, centered horizontally between its start and end.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.constraintlayout.compose.ConstrainScope

internal val itemsRowConstraintsBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
