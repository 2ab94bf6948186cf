/*
 * Supplies a reusable ConstraintLayout constraint block, of the kind passed to constrainAs, built
 * from two references captured at construction.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CraftListConstraints : Function1<ConstrainScope, Unit> {

    private val btnFilterRef: ConstrainedLayoutReference
    private val blockListOfCraftRef: ConstrainedLayoutReference

    constructor(
        btnFilterRef: ConstrainedLayoutReference,
        blockListOfCraftRef: ConstrainedLayoutReference
    ) {
        this.btnFilterRef = btnFilterRef
        this.blockListOfCraftRef = blockListOfCraftRef
    }

    /**
     * Spans the element from the filter button's end to the parent's end, and centres it
     * vertically between the craft list block's top and bottom edges.
     */
    override fun invoke(receiver: ConstrainScope) {
        receiver.start.linkTo(this.btnFilterRef.end)
        receiver.end.linkTo(receiver.parent.end)
        receiver.top.linkTo(this.blockListOfCraftRef.top)
        receiver.bottom.linkTo(this.blockListOfCraftRef.bottom)
    }
}
