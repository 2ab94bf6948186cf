/*
 * Semantics block that registers the given Measurer as the design info provider of the node it is
 * applied to.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ApplyMeasurerLambda(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider(measurer)
    }
}
