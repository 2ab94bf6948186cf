/*
 * Packs a target and a branch number into a no-argument function. Branches 1 and 2 return the host
 * activity or a view model scoped to it. The other branches act on the target and return Unit.
 */
package com.norvavex.bronline.game.gui.fractions

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.catchstreamer.ScreenInitCoroutine
import com.norvavex.bronline.game.gui.gasmangame.ui.UIGasmanGame6Fragment
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import com.norvavex.bronline.game.gui.menu.MenuFragment
import g1.t1_2

class FractionsRoutedAction(val target: Any, val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> {
            (target as FractionsFragment).closeFragment()
            Unit
        }
        1 -> (target as UIGasmanGame6Fragment).requireActivity()

        2 -> {
            val activity = (target as MenuFragment).requireActivity()
            // Because this provider is scoped to the activity, it returns the same
            // JNIActivityViewModel that other fragments of that activity share.
            ViewModelProvider(activity)[JNIActivityViewModel::class.java]
        }

        3 -> {
            (target as CatchStreamerViewModel).launchJob(
                ScreenInitCoroutine(
                    target as CatchStreamerViewModel,
                    1,
                    null
                )
            )
            Unit
        }

        4 -> {
            (target as t1_2<Boolean>).value = true
            Unit
        }
        5 -> {
            (target as GiftsOpenPrizeViewModel).markPrizeShown()
            Unit
        }
        else -> {
            (target as (Boolean) -> Any?)(true)
            Unit
        }
    }
}
