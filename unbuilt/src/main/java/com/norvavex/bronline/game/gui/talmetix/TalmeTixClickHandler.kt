/*
 * Runs one of seven click callbacks selected by the constructor index, casting the target to the
 * type each branch needs. Branch 0 closes the pass screen's dialog. Only branches 1, 2 and 4
 * return a value other than Unit.
 */
package com.norvavex.bronline.game.gui.talmetix

import android.view.View
import com.norvavex.bronline.databinding.NicknameFragmentBinding
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningMainFragment
import com.norvavex.bronline.launcher.fragments.NicknameFragment
import scrolling.ScrollController
import toggle.ToggleState

class TalmeTixClickHandler(
    private val target: Any,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {

        // Indexes 0 to 5 each select their own branch; any other value, including a negative one,
        // clears the ToggleState's isActive flag.
        return when (index) {

            0 -> {

                (target as TalmeTixFragment)
                    .talmeTixMainViewModel
                    .closeDialog()
                Unit
            }
            1 -> {

                (target as EntertainmentSystemFragment).requireParentFragment()
            }
            2 -> {

                (target as TuningMainFragment).handleClose()
            }
            3 -> {

                (target as NicknameFragment).run {
                    // Toggles the info text: VISIBLE becomes INVISIBLE, and any other state,
                    // including GONE, becomes VISIBLE.
                    if (
                        (binding
                                as NicknameFragmentBinding)
                            .textViewInfoAboutNickname
                            .visibility == View.VISIBLE
                    ) {
                        (binding
                                as NicknameFragmentBinding)
                            .textViewInfoAboutNickname
                            .visibility = View.INVISIBLE
                    } else {
                        (binding
                                as NicknameFragmentBinding)
                            .textViewInfoAboutNickname
                            .visibility = View.VISIBLE
                    }
                }
                Unit
            }
            // Returns the scroll range as a Float; for example, minimum 0 and maximum 1200 give
            // 1200f.
            4 -> {
                (target as ScrollController).position.run { (maximum - minimum).toFloat() }
            }
            5 -> {

                (target as AdminToolsViewModel).onActionSelected(5)
                Unit
            }
            else -> {
                (target as ToggleState).isActive = false
                Unit
            }
        }
    }
}
