/*
 * Runs one of several unrelated callbacks chosen by the index fixed at construction, casting the
 * untyped target to the type that branch expects. Action branches return Unit, while the others
 * return what they fetch, such as a parent fragment, a cache directory or a scroll position.
 * Branch 0 is the pass screen's premium purchase handler. A target of the wrong type for the index
 * throws ClassCastException on invoke.
 */
package com.norvavex.bronline.game.gui.talmetix

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment2
import com.norvavex.bronline.game.gui.fractions.FractionsScreen
import com.norvavex.bronline.game.gui.inventory.GUICarsTrunkOrCloset
import com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningCollapse
import condition.ConditionCheck
import condition.ConditionTarget
import scrolling.ScrollController

class TalmeTixActions(
    private val target: Any?,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {

        return when (index) {

            0 -> {

               (target as TalmeTixFragment)
                    .run {
                        // The premium click is reported before the price is passed on, and the
                        // price is read from uiState's current value at click time rather than
                        // from a captured snapshot.
                        talmeTixMainViewModel.onBuyPremiumClicked()
                        depositCoinsViewModel.setRequiredAmount(
                            talmeTixMainViewModel.uiState.value.passPrice
                        )
                    }
                Unit
            }
            1 -> {

                (target as DonateFragment2).requireParentFragment()
            }
            2 -> {

                (target as FractionsScreen).fractionsViewModel.selectTab(1)
                Unit
            }
            // Returns the activity-scoped JNIActivityViewModel, cast to ViewModelProvider.Factory.
            3 -> {

                (target as GUICarsTrunkOrCloset).requireActivity().let { activity ->
                    ViewModelProvider(activity).get(JNIActivityViewModel::class.java) as ViewModelProvider.Factory
                }
            }
            4 -> {

                (target as UILayoutTuningCollapse).
                    run {
                        resetClickListener.invoke(true)
                        dismiss()
                    }
                Unit
            }
            5 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            // Returns the cache directory after mkdirs, whose result is ignored, so an existing
            // directory comes back as is; a null cacheDir raises IllegalStateException.
            6 -> {

                (target as Context).let { context ->

                    context.cacheDir?.also { folder ->
                        folder.mkdirs()
                    }
                    ?: error("cacheDir == null")
                }
            }
            7 -> {
                (target as ScrollController).position.current
            }
            8 -> {
                (target as AdminToolsViewModel).onActionSelected(3)
                Unit
            }
            else -> {
                // A null target yields false without running the check; otherwise ConditionCheck
                // with 8 runs and its result is cast to Boolean.
                val conditionTarget = target as ConditionTarget?
                if (conditionTarget != null) {
                    ConditionCheck(conditionTarget, 8).invoke() as Boolean
                } else {
                    false
                }
            }
        }
    }
}
