/*
 * Bundles several unrelated zero-argument callbacks into one function object. The constructor
 * fixes a target and an integer kind, and each invoke() casts the target to the type that kind
 * expects and runs one action. A target of the wrong type fails with ClassCastException when
 * invoke() runs, not at construction.
 */
package com.norvavex.bronline.game.gui.craft

import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolChildFragment
import com.norvavex.bronline.game.gui.familysystem.FamilySystemFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningFragment
import resources.R

/**
 * Shared callback; [kind] selects the action performed on [target].
 */
class CraftCallbacks(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 and 3 and the else branch return Unit, while kinds 1 and 2 return whatever their
        // call yields, so only those two give callers a value.
        when (kind) {
            // Shows the common unknown-error message through the screen ViewModel, the same action
            // CasesViewModel.renderState runs on a loading timeout.
            0 -> {
                val fragment = target as CasesViewModel
                val viewModel = fragment.viewModel
                val message = fragment.getString(R.string.common_unknown_error)
                viewModel.showError(message)
                return Unit
            }
            1 -> {
                return (target as DrivingSchoolChildFragment).requireParentFragment()
            }
            2 -> {
                return FamilySystemFragment.invokeAction(target as FamilySystemFragment)
            }
            3 -> {
                val tuningFragment = target as TuningFragment
                tuningFragment.tuningViewModel.selectTab(1)
                tuningFragment.tuningViewModel.setMenuVisible(false)
                return Unit
            }
            else -> {
                // Every kind outside 0–3 lands here, so the target must be a
                // MutableState<Boolean>. Each call flips it, for example false to true, then back
                // to false on the next call.
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
        }
    }
}
