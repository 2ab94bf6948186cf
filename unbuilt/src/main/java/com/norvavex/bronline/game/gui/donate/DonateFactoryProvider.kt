/*
 * Supplies values on demand by mode: modes 0 and 2 build a ViewModelProvider over the captured
 * screen with that screen's factory, mode 1 returns a parent fragment, and any other mode runs
 * onCraftClick and returns Unit.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.UIGasmanGame1Fragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel
import com.norvavex.bronline.game.gui.tuning.TuningFragment

// Runs the provider selected by [mode] against the [captured] receiver.
private class DonateFactoryProvider(
    private val mode: Int,
    private val captured: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val self = captured as GUIDonate
                // get returns the view model already stored for this owner and class when there is
                // one, so donateTileFactory is only used to create the first DonateItemsViewModel.
                ViewModelProvider(
                    self,
                    self.donateTileFactory
                ).get(DonateItemsViewModel::class.java)
            }

            1 -> {
                val self = captured as UIGasmanGame1Fragment
                self.requireParentFragment()
            }

            2 -> {
                val self = captured as TuningFragment
                // As in mode 0, colorListFactory is consulted only when no TuningActionViewModel
                // is stored for this fragment yet.
                ViewModelProvider(
                    self,
                    self.colorListFactory
                ).get(TuningActionViewModel::class.java)
            }

            else -> {
                val self = captured as CraftViewModel
                self.onCraftClick()
                Unit
            }
        }
    }
}
