/*
 * Runs one of several unrelated actions, chosen by caseIndex, against a target stored as Any, and
 * casts the target to the type that case expects. Some cases trigger side effects and return Unit.
 * The others return a value: a string, a factory or a float.
 */
package alvitor

import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.launchWithHandler
import com.norvavex.bronline.game.gui.donate.GUIDonate
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerFragment
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTask
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningFragment
import reporter.ReporterHolder

/**
 * Function0 whose action is selected by [caseIndex] and applied to the captured [target].
 */
class ClickActionLambda(
    val target: Any,
    val caseIndex: Int
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any index outside 0 to 5, negative ones included, falls to the last branch. A target of
        // the wrong type throws ClassCastException at the cast.
        return when (caseIndex) {
            0 -> {
                (target as (Int) -> Unit).invoke(1)
                Unit
            }
            1 -> {
                val donate = target as GUIDonate
                donate.viewModel.resetState()
                donate.closeScreen()
                Unit
            }
            2 -> (target as InventoryGUI).getAppContext().getString(R.string.inv_text_item_not_check)
            3 -> (target as TanpinBannerFragment).factory
            4 -> TuningFragment.getViewModelFactory(target as TuningFragment)
            // Returns 0.5f when the reporter holder is not active and 1.0f when it is.
            5 -> if (!(target as ReporterHolder).isActive()) 0.5f else 1.0f
            else -> {
                val viewModel = target as TaxiOrderViewModel
                launchWithHandler(viewModel, TaxiOrderTask(viewModel, null))
                Unit
            }
        }
    }
}
