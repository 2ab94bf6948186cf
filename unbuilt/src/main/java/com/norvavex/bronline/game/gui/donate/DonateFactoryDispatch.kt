/*
 * Dispatches a no-argument callback by mode: mode 0 returns GUIDonate's depositCoinsFactory, mode
 * 1 returns the parent fragment of UIGasmanGame1Fragment, modes 2 and 3 run onCloseClick and
 * return Unit, and any other mode invokes captured as a function and discards its result.
 */
package com.norvavex.bronline.game.gui.donate

import com.norvavex.bronline.game.gui.gasmangame.ui.UIGasmanGame1Fragment
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks

// Runs the callback selected by [mode] against the [captured] receiver.
private class DonateFactoryDispatch(
    private val mode: Int,
    private val captured: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> { val self = captured as GUIDonate; self.depositCoinsFactory }
            1 -> {
                val self = captured as UIGasmanGame1Fragment
                // Throws IllegalStateException if the fragment is not nested under a parent
                // fragment.
                self.requireParentFragment()
            }
            2 -> {
                val self = captured as CraftViewModel
                self.onCloseClick()
                Unit
            }
            3 -> {
                val self = captured as TaxiOrderCallbacks
                self.onCloseClick()
                Unit
            }
            else -> {
                val self = captured as Function0<*>
                self.invoke()
                Unit
            }
        }
    }
}
