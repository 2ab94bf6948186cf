/*
 * Semantics block that registers the given ConstraintLayout Measurer as the design-info provider
 * on the node it is applied to.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerApplier(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(reader: SemanticsPropertyReceiver) {
        reader.designInfoProvider(measurer)
    }
}
