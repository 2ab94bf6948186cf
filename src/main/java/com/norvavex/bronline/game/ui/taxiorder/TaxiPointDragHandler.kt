/*
 * Tap callback that marks a point as chosen: it sets isPointSelected, makes the marker fully
 * opaque, and stores the tap position in pixels as the marker offset.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal class TaxiPointDragHandler(
    private val alpha: Ref.FloatRef,
    private val isPointSelected: MutableState<Boolean>,
    private val offsetPoint: MutableState<Offset>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        isPointSelected.value = true
        alpha.element = 1f
        offsetPoint.value = Offset(x = offset.x, y = offset.y)
    }
}
