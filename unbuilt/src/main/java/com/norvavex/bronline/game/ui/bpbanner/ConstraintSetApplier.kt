/*
 * Sets the semantics designInfoProvider to the measurer, so the layout's design information is
 * exposed through the node's semantics.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintSetApplier(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
