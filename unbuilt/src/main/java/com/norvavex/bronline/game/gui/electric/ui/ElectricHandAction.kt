/*
 * Runs one of six actions on the stored target, chosen by kind. These include placing the tutorial
 * hand on the first red voltage point, and resetting the tuning editor before switching it to mode
 * 2. Other branches invoke a stored function or launch a preview-dialog coroutine. Every branch
 * except the family-system call returns Unit.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.databinding.ElectricFindProblemBinding
import com.norvavex.bronline.game.core.extension.getViewBounds
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.familysystem.FamilySystemHelper
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.jalrivia.OnPreviewDialogButtonClickCoroutine
import com.norvavex.bronline.game.gui.tuning.ui.TuningEditorFragment

/** Bundles several no-argument callbacks; [kind] selects which one runs. */
class HandAction3(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val binding = target as ElectricFindProblemBinding
            val targetPoint = getViewBounds(binding.ivFindProblemVoltagePointRedOne)
            // The hand is shifted left by half the voltage point's width, but its top matches the
            // point's y exactly.
            binding.ivFindProblemHand.x = targetPoint.x() - binding.ivFindProblemVoltagePointRedOne.width / 2
            binding.ivFindProblemHand.y = targetPoint.y()
            Unit
        }
        1 -> FamilySystemHelper.onActionInvoked(target as FamilySystemHelper)
        2 -> {
            val viewModel = (target as TuningEditorFragment).viewModel()
            // The reset comes before setMode, so mode 2 is the value left in place afterward.
            viewModel.resetState()
            viewModel.setMode(2)
            Unit
        }
        3 -> {
            (target as (Any?) -> Any?).invoke(1)
            Unit
        }
        4 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        else -> {
            val viewModel = target as JalriViaViewModel
            viewModel.launchCoroutine(OnPreviewDialogButtonClickCoroutine(viewModel, null))
            Unit
        }
    }
}
