/*
 * Semantics block that sets the ConstraintLayout Measurer as the node's designInfoProvider; the
 * file-level suppression is what lets it reach that non-public property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MeasurerApplyBlock(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
