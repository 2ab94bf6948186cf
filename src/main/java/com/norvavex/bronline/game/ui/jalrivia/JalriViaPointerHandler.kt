package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object JalriViaPointerHandler:PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Keeps receiving pointer events in the Main pass without consuming them
        awaitPointerEventScope {
            // The loop never exits on its own. It ends only when the pointer input coroutine is
            // cancelled.
            while (true) {
                awaitPointerEvent(PointerEventPass.Main)
            }
        }
    }
}
