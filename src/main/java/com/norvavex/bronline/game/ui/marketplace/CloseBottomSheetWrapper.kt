/*
 * Wraps the bottom-sheet close callback as a Function0, forwarding each invocation.
 */
package com.norvavex.bronline.game.ui.marketplace

class CloseBottomSheetWrapper(private val onClickCloseBottomSheet: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClickCloseBottomSheet.invoke()
    }
}
