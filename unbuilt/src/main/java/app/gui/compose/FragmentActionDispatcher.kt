/*
 * A second kind-selected action object with the same shape as ActionDispatcher and its own set of
 * kinds. Kinds 0 and 4 launch the rent-close and marketplace-confirm coroutines. Kind 3 calls a
 * wrapped lambda, and kinds 1 and 2 return a value read from the target. Any other kind goes to
 * TaskDialog.
 */
package app.gui.compose

import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.donate.ui.DepositCoinsFragment
import com.norvavex.bronline.game.gui.marketplace.ConfirmInModalWindowAction
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.gui.moduledialog.ModuleDialog
import com.norvavex.bronline.game.gui.rent.RentCloseInterfaceCoroutine
import com.norvavex.bronline.game.gui.rent.RentViewModel

import tasks.TaskDialog

class FragmentActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = target as RentViewModel
            viewModel.launchCoroutine(RentCloseInterfaceCoroutine(viewModel, null))
            Unit
        }

        // requireParentFragment throws IllegalStateException when the fragment has no parent
        // fragment.
        1 -> (target as DepositCoinsFragment).requireParentFragment()
        // Only reads the factory property and returns its value; nothing is called on it.
        2 -> (target as ModuleDialog).factory
        3 -> {
            (target as Function0<*>).invoke()
            Unit
        }

        4 -> {
            val viewModel = target as MarketplaceViewModel
            viewModel.launchCoroutine(ConfirmInModalWindowAction(viewModel, null))
            Unit
        }

        else -> TaskDialog.invokeAction(target as TaskDialog)
    }
}
