/*
 * Adapts the view model's closeInstruction call into a no-argument function object usable as a ()
 * -> Unit callback.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.game.gui.electric.viewmodel.ElectricScreenViewModel

/**
 * Ссылка на closeInstruction у вьюмодели
 */
class CloseInstructionReference(
    private val viewModel: ElectricScreenViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.closeInstruction()
    }
}
