/*
 * Runs one of several bodies chosen by switchingId on a target cast to the matching type. Ids 0 to
 * 2 and else return an object: a parent fragment, a view model, a factory or a new DAO. Ids 3 to 8
 * only perform side effects and return Unit. Ids 3 and 5 launch coroutines, ids 4 and 6 call view
 * model methods, and ids 7 and 8 call target as a function. A wrong target type for the chosen id
 * fails only when invoke runs.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchOnMain
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerCoroutine
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import com.norvavex.bronline.game.gui.gifts.SendPurchaseBcCoroutine
import com.norvavex.bronline.game.gui.menu.viewModel.MenuViewModel
import com.norvavex.bronline.game.gui.tuning.TuningFragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningSummaryViewModel
import com.norvavex.bronline.game.gui.woundsystem.WoundSystemFragment
import com.norvavex.bronline.launcher.database.PurchaseDatabase_Impl
import com.norvavex.bronline.launcher.database.PurchaseQueueDaoImpl

// Several small lambdas share this class; switchingId selects which body runs on target
class GasmanUiFactoryDispatcher(val target: Any?, val switchingId: Int) : () -> Any? {

    /**
     * Needed for the function-type casts in ids 7 and 8, which erasure reduces to arity checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (switchingId) {
        // Throws IllegalStateException if the fragment is not nested in a parent fragment.
        0 -> (target as GasmanChildFragment).requireParentFragment()
        1 -> {
            val tuningFragment = target as TuningFragment
            // Uses collapseFactory and TuningSummaryViewModel, unlike the similar branch in
            // GasmanUiActionDispatcher. The instance is cached per fragment, so the factory only
            // matters on the first call.
            ViewModelProvider(tuningFragment, tuningFragment.collapseFactory)
                .get(TuningSummaryViewModel::class.java)
        }
        // Returns the factory property as it stands and creates nothing itself.
        2 -> (target as WoundSystemFragment).woundSystemFactory
        3 -> {
            val catchStreamerViewModel = target as CatchStreamerViewModel
            catchStreamerViewModel.launchOnMain(CatchStreamerCoroutine(catchStreamerViewModel, null))
            Unit
        }
        4 -> {
            (target as CraftViewModel).updateCraftingState(true)
            Unit
        }
        5 -> {
            val giftsViewModel = target as GiftsOpenPrizeViewModel
            giftsViewModel.launchOnMain(SendPurchaseBcCoroutine(giftsViewModel, null))
            Unit
        }
        6 -> {
            (target as MenuViewModel).handleAction()
            Unit
        }
        7 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        8 -> {
            (target as (Byte) -> Any?).invoke(1.toByte())
            Unit
        }
        else -> PurchaseQueueDaoImpl(target as PurchaseDatabase_Impl)
    }
}
