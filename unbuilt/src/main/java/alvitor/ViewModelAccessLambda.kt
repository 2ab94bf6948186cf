/*
 * Dispatches on caseIndex to one of twelve actions against a target held as Any, casting the
 * target to the type each case expects. The results mix Unit from side-effect cases with an
 * animation, factories, an activity, a Boolean and composer state.
 */
package alvitor

import android.view.animation.AnimationUtils
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.R
import com.norvavex.bronline.game.common.BaseView
import com.norvavex.bronline.game.core.extension.launchWithHandler
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerState
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.donate.GUIDonate
import com.norvavex.bronline.game.gui.fishing.BaseFragmentFishing
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.Gasman10Fragment
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTask
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderViewModel
import com.norvavex.bronline.game.gui.taxirating.BaseFragmentTaxiRating

/**
 * Function0 whose action is selected by [caseIndex] and applied to the captured [target].
 */
class ViewModelAccessLambda(
    val target: Any,
    val caseIndex: Int
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every index above 10, and every negative index, reaches the ComposerImpl branch.
        return when (caseIndex) {
            // Calls the captured Int callback with the fixed argument 4.
            0 -> {
                (target as (Int) -> Unit).invoke(4)
                Unit
            }
            1 -> AnimationUtils.loadAnimation((target as BaseView).context, R.anim.button_click)
            2 -> (target as GUIDonate).talmeTixPrizeListFactory
            // A ViewModelProvider on the activity returns the same JNIActivityViewModel to every
            // caller scoped to that activity. The cast succeeds only if that view model is itself
            // a ViewModelProvider.Factory.
            3 -> ViewModelProvider((target as BaseFragmentFishing).requireActivity())
                .get(JNIActivityViewModel::class.java) as ViewModelProvider.Factory
            4 -> (target as Gasman10Fragment).requireActivity()
            5 -> (target as BaseFragmentTaxiRating).mainFactory
            6 -> {
                val state = target as TalmeTixBannerState
                // Example: a state with a title but a null image yields false. Both values must be
                // non-null for the result to be true.
                state.title != null && state.image != null
            }
            7 -> {
                CraftViewModel.refresh(target as CraftViewModel)
                Unit
            }
            8 -> {
                (target as FishingViewModel).onActionClick()
                Unit
            }
            9 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            // Launches the same task as the default branch of ClickActionLambda, built from the
            // view model and a null second argument.
            10 -> {
                val viewModel = target as TaxiOrderViewModel
                launchWithHandler(viewModel, TaxiOrderTask(viewModel, null))
                Unit
            }
            else -> (target as ComposerImpl).currentState()
        }
    }
}
