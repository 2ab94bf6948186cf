/*
 * Picks one of eight no-argument callbacks by constructor index and casts the target to that
 * branch's type; index 7 and above, or a negative index, reaches the admin-tools branch. Branch 0
 * is the pass screen's handler that closes the dialog and then selects product 9.
 */
package com.norvavex.bronline.game.gui.talmetix

import android.content.Context
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment
import com.norvavex.bronline.game.gui.fractions.FractionsScreen
import com.norvavex.bronline.game.gui.tuning.ui.TuningMainFragment
import com.norvavex.bronline.launcher.fragments.AuthWebViewFragment
import com.google.firebase.sessions.FirebaseSessionsComponent

class TalmeTixNavigation(
    private val target: Any,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {

        return when (index) {

            0 -> {

                (target as TalmeTixFragment).run {
                    talmeTixMainViewModel.closeDialog()
                    donateMainViewModel.selectProduct(9, false, false)
                }
                Unit
            }
            // Branches 1, 5 and 6 return the object they obtain instead of Unit.
            1 -> {
                (target as EntertainmentSystemFragment).requireContext()
            }
            2 -> {

                (target as FractionsScreen)
                    .fractionsViewModel
                    .sendAction(18)
                Unit
            }
            3 -> {

                (target as TuningMainFragment).tuningViewModel.run {
                    // The selection is cleared before the mode changes to 2.
                    clearSelection()
                    setMode(2)
                }
                Unit
            }
            // The target is invoked as a function, and its own result is dropped in favour of
            // Unit.
            4 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            5 -> {

                (target as AuthWebViewFragment).requireActivity()
            }
            6 -> {
                FirebaseSessionsComponent.MainModule.a(target as Context)
            }
            else -> {

                (target as AdminToolsViewModel).onActionSelected(6)
                Unit
            }
        }
    }
}
