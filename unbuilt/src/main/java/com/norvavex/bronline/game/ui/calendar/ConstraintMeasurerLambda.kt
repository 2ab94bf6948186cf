/*
 * Stores the given Measurer as the designInfoProvider semantics property of the node that receives
 * this block. Lambda(1) records an arity of one, matching the single receiver parameter.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class ConstraintMeasurerLambda(
    private val measurer: Measurer
): Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
