/*
 * Packs a target and a branch number into a no-argument function. Branches 0 to 2 return an object
 * taken from the target: a factory, the host activity or a view model. The other branches cause
 * side effects and return Unit. The cast in each branch assumes the caller paired the right target
 * with it.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment4
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import com.norvavex.bronline.game.gui.gifts.SendCloseScreenCoroutine
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.gui.marketplace.PlusButtonCoroutine2
import com.norvavex.bronline.game.gui.tuning.TuningFragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningStringViewModel
import com.norvavex.bronline.game.gui.woundsystem.WoundFragment
import androidx.lifecycle.ViewModelProvider

class FractionsProviderAction(val target: Any, val branch: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Only branches 0, 1 and 2 return an object; every other branch returns Unit.
        return when (branch) {
            0 -> (target as FractionsFragment).controlVMFactory
            1 -> (target as GasmanGameFragment4).requireActivity()

            2 -> {
                // The TuningFragment is the store owner, so repeated calls within its lifetime get
                // the same TuningStringViewModel, built by diagnosticFactory.
                val provider = ViewModelProvider(
                    target as TuningFragment,
                    (target as TuningFragment).diagnosticFactory
                )
                provider[TuningStringViewModel::class.java]
            }

            3 -> {
                (target as WoundFragment).viewModel.onAction(1)
                (target as WoundFragment).startTimer(30L, true)
                Unit
            }

            4 -> {
                (target as CatchStreamerViewModel).launchJob(
                    CatchStreamerCoroutine(
                        target as CatchStreamerViewModel,
                        2,
                        null
                    )
                )
                Unit
            }

            5 -> {
                (target as CraftViewModel).setVisible(false)
                Unit
            }

            6 -> {
                (target as GiftsOpenPrizeViewModel).launchJob(
                    SendCloseScreenCoroutine(
                        target as GiftsOpenPrizeViewModel,
                        null
                    )
                )
                Unit
            }

            7 -> {
                (target as MarketplaceViewModel).launchJob(
                    PlusButtonCoroutine2(
                        target as MarketplaceViewModel,
                        null
                    )
                )
                Unit
            }

            else -> {
                (target as () -> Any?)()
                Unit
            }
        }
    }
}
