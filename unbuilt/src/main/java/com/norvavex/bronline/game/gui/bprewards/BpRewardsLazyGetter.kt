/*
 * A single function object whose invoke produces a different value depending on index, casting
 * target to the type that branch expects. Branches 0 and 3 read a factory field, and 1 and 2 call
 * a static delegate. Branch 4 resets the notification view model and shows it. Any other index
 * launches a coroutine on an admin tools view model. The last two branches return Unit.
 */
package com.norvavex.bronline.game.gui.bprewards

import com.norvavex.bronline.game.core.extension.launchIn
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.SendReportCancelButtonCoroutine
import com.norvavex.bronline.game.gui.drivingschool.DrivingSchoolScreen
import com.norvavex.bronline.game.gui.familysystem.FamilySystemScreen
import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCarScreen
import com.norvavex.bronline.game.gui.tuning.ui.TuningColorsListFragment

// Shared producer: `index` selects which value is produced for `target`.
internal class BpRewardsLazyGetter(
    val target: Any,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        // A mismatched index and target pair is not caught at construction; it fails with
        // ClassCastException only when invoked.
        return when (this.index) {
            0 -> (this.target as BpRewardsFragment).factory
            1 -> DrivingSchoolScreen.delegateValue(this.target as DrivingSchoolScreen)
            2 -> FamilySystemScreen.delegateValue(this.target as FamilySystemScreen)
            3 -> (this.target as RadialMenuForCarScreen).radialMenuFactory
            4 -> {
                (this.target as TuningColorsListFragment).getNotificationViewModel()
                    .apply {
                        // The reset runs before show(2), so the notification starts from a cleared
                        // state; the branch yields Unit, not the view model.
                        reset()
                        show(2)
                    }
                Unit
            }

            else -> {
                // Every index above 4, and any negative one, lands here.
                val viewModel = this.target as AdminToolsViewModel
                viewModel.launchIn(SendReportCancelButtonCoroutine(viewModel, 2, null))
                Unit
            }
        }
    }
}
