/*
 * Turns vertical drag gestures into a sheet offset kept in a shared MutableState, which other code
 * reads to move the sheet. The offset adds up each drag step, and on release the sheet either
 * closes or snaps back.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class BottomSheetDragHandler(
    private val onClickCloseBottomSheet: () -> Unit,
    private val focusManager: FocusManager,
    private val offsetYDelegate: MutableState<Float>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onVerticalDrag = { _: PointerInputChange, dragAmount: Float ->
                offsetYDelegate.value = offsetYDelegate.value + dragAmount
            },
            onDragEnd = {
                // Dragged down past a quarter of the height: close the sheet
                if (offsetYDelegate.value > size.height / 4) {
                    onClickCloseBottomSheet.invoke()
                    focusManager.clearFocus(false)
                } else if (!(offsetYDelegate.value < 0f)) {
                    offsetYDelegate.value = 0f
                }
            }
        )
    }
}
