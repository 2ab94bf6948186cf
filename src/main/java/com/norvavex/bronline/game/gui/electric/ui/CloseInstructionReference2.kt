/*
 * Adapts a receiver into a no-argument function that casts it to SumContactsViewModel and calls
 * closeInstruction on it.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.game.gui.electric.viewmodel.SumContactsViewModel

class CloseInstructionReference2(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        (receiver as SumContactsViewModel).closeInstruction()
    }
}
