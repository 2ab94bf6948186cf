/*
 * Another kind-selected callback: each of five branches casts the target to its own type, then
 * either returns a value from it or performs an action and returns Unit.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.core.extension.positionOf
import com.norvavex.bronline.game.gui.fuelfill.FuelFillDialog
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningEditorFragment

/**
 * Общий обработчик для нескольких мест, ветка выбирается по kind
 */
class ElectricSwitchAction2(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val binding = this.target as ElectricFindProblemBinding
                val handPosition = binding.blockFindProblemElementTwo.positionOf()
                // Shifts the hand left by half the element's width, e.g. an element at x=300 with
                // width 80 puts the hand at x=260.
                binding.ivFindProblemHand.x = handPosition.x - binding.blockFindProblemElementTwo.width / 2
                binding.ivFindProblemHand.y = handPosition.y
                Unit
            }
            1 -> {
                (this.target as FuelFillDialog).fuelFillFactory
            }
            2 -> {
                val fragment = this.target as TuningEditorFragment
                // Kind 2 sets the tuning settings position to 1 and disables it, in that order.
                fragment.settingsViewModel.setPosition(1)
                fragment.settingsViewModel.setEnabled(false)
                Unit
            }
            3 -> {
                val action = this.target as () -> Unit
                // Kind 3 runs the given action and returns its Unit result.
                action()
            }
            else -> {
                val viewModel = this.target as JalriViaViewModel
                // Any other kind starts jalriViaEffect through the view model's launchCoroutine;
                // this branch returns Unit rather than whatever launchCoroutine returns.
                viewModel.launchCoroutine {
                    jalriViaEffect(viewModel)
                }
                Unit
            }
        }
    }
}
