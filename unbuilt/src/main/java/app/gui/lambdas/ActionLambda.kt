/*
 * A single function class whose invoke behaviour is chosen by kind, with target cast to the type
 * that kind expects, so a mismatched target throws ClassCastException. Kinds 0 and 7 launch a
 * block on a view model, kind 5 closes a screen, and kind 6 records a denied notifications
 * permission before continuing initialization; all four return Unit. Kinds 1 to 4 return a
 * fragment, its parent fragment or its context. Any other kind returns the value read from a
 * State.
 */
package app.gui.lambdas

import androidx.compose.runtime.State
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.admintools.SendButtonCoroutine
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.FinalWindowFragment
import com.norvavex.bronline.game.gui.fractions.FractionsScreen
import com.norvavex.bronline.game.gui.playerslist.PlayersListFragment
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerClickBlock
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerViewModel
import com.norvavex.bronline.launcher.fragments.InitializationFragment
import permissions.PermissionStatus
import permissions.PermissionTracker
import permissions.PermissionType
import q2.r_2

class ActionLambda(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = target as TanpinBannerViewModel
            CoroutineExtensions.launchInScope(viewModel, TanpinBannerClickBlock(viewModel, null))
            Unit
        }
        1 -> (target as DonateFragment).requireParentFragment()
        2 -> target as FinalWindowFragment
        3 -> (target as FractionsScreen).requireContext()
        4 -> target as PlayersListFragment
        5 -> {
            (target as CatchStreamerViewModel).closeScreen()
            Unit
        }
        6 -> {
            val fragment = target as InitializationFragment
            PermissionTracker.trackPermission(PermissionType.NOTIFICATIONS, PermissionStatus.DENIED)
            fragment.continueInitialization()
            Unit
        }
        7 -> {
            val adminToolsViewModel = target as AdminToolsViewModel
            // Besides the view model, the block receives 1, 10 and null.
            CoroutineExtensions.launchInScope(adminToolsViewModel, SendButtonCoroutine(adminToolsViewModel, 1, 10, null))
            Unit
        }
        else -> {
            // checkNotNull throws IllegalStateException when the State holds null, so this branch
            // never returns null.
            val value = (target as State<*>).value as r_2?
            checkNotNull(value)
        }
    }
}
