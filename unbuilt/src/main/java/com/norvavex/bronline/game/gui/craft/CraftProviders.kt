/*
 * Bundles several zero-argument providers into one function object, where the kind set at
 * construction picks what invoke() yields for the target. Kind 0 returns the injected factory of
 * CasesViewModel, the same one its viewModels delegate uses. Kind 1 returns a driving-school
 * fragment's parent fragment. Kinds 2 to 4 and the else branch perform an action and return Unit.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.gui.clicker.ClickerViewModel
import com.norvavex.bronline.game.gui.clicker.OnTapScreenCoroutine
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolChildFragment
import com.norvavex.bronline.game.gui.plates.ClickExitButtonCoroutine
import com.norvavex.bronline.game.gui.plates.PlatesViewModel
import com.norvavex.bronline.game.gui.rating.RatingCoroutine
import com.norvavex.bronline.game.gui.rating.RatingViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningFragment

/**
 * Shared provider; [kind] selects the value or action produced for [target].
 */
class CraftProviders(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // factory is lateinit and set by injection in onAttach, so reading it before the
                // fragment attaches throws UninitializedPropertyAccessException.
                return (target as CasesViewModel).factory
            }
            1 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment.
                return (target as DrivingSchoolChildFragment).requireParentFragment()
            }
            2 -> {
                (target as TuningFragment).tuningViewModel.selectTab(10)
                return Unit
            }
            3 -> {
                // Kinds 3, 4 and the else branch share one pattern: build a new coroutine object
                // for the target ViewModel with a null second argument, then start it through
                // launchUiCoroutine. Repeated calls therefore start repeated runs.
                val clicker = target as ClickerViewModel
                CoroutineExtensions.launchUiCoroutine(clicker, OnTapScreenCoroutine(clicker, null))
                return Unit
            }
            4 -> {
                val plates = target as PlatesViewModel
                CoroutineExtensions.launchUiCoroutine(plates, ClickExitButtonCoroutine(plates, null))
                return Unit
            }
            else -> {
                // Every kind above 4 or below 0 reaches this branch, so such a kind needs a
                // RatingViewModel target.
                val rating = target as RatingViewModel
                CoroutineExtensions.launchUiCoroutine(rating, RatingCoroutine(rating, null))
                return Unit
            }
        }
    }
}
