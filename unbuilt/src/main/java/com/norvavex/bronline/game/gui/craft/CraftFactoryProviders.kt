/*
 * Bundles several zero-argument providers into one function object. The kind, fixed at
 * construction, picks what invoke() builds or starts for the target. Kinds 0 to 2 return a value
 * obtained from the target, and every other kind launches a coroutine on a ClickerViewModel and
 * returns Unit.
 */
package com.norvavex.bronline.game.gui.craft

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.clicker.ClickerStartCoroutine
import com.norvavex.bronline.game.gui.clicker.ClickerViewModel
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolChildFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningFragment

/**
 * Shared provider; [kind] selects the value or action produced for [target].
 */
class CraftFactoryProviders(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // ViewModelProvider(activity) reads the activity's store, so the lookup is scoped
                // to the activity rather than the fragment.
                val activity = (target as CasesViewModel).requireActivity()
                return ViewModelProvider(activity)[JNIActivityViewModel::class.java] as ViewModelProvider.Factory
            }
            1 -> {
                return DrivingSchoolChildFragment.provideFactory(target as DrivingSchoolChildFragment)
            }
            2 -> {
                return TuningFragment.handleAction(target as TuningFragment)
            }
            else -> {
                // Each call builds a new ClickerStartCoroutine, so repeated invocations start
                // repeated runs; nothing here cancels an earlier one.
                val clicker = target as ClickerViewModel
                CoroutineExtensions.launchCoroutine(clicker, ClickerStartCoroutine(clicker, null))
                return Unit
            }
        }
    }
}
