/*
 * Semantics block that stores the ConstraintLayout Measurer in the node's designInfoProvider
 * property, so the layout's design information is reachable through semantics.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintApplyBlock(
    private val measurer: Measurer,
) : SemanticsPropertyReceiver.() -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
