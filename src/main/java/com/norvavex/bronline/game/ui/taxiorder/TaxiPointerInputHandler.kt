/*
 * Pointer input block for the map. It runs detectTapGestures for as long as the pointerInput
 * modifier keeps it active and passes each tap to TaxiPointDragHandler, so only taps, not drags,
 * move the chosen point.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

internal class TaxiPointerInputHandler(
    private val alpha: Ref.FloatRef,
    private val isPointSelected: MutableState<Boolean>,
    private val offsetPoint: MutableState<Offset>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = TaxiPointDragHandler(
                alpha = alpha,
                isPointSelected = isPointSelected,
                offsetPoint = offsetPoint
            )
        )
    }
}
