/*
 * Dispatches a no-argument callback by mode: mode 0 returns GUIDonate's provideLazyValue result,
 * modes 1 and 3 return a parent fragment, modes 2, 4, 5 and 6 run a dismiss, back, close or plain
 * callback and return Unit, and any other mode returns true.
 */
package com.norvavex.bronline.game.gui.donate

import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.electric.ui.ElectricChargeFragment
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameInfoDialog
import com.norvavex.bronline.game.gui.tuning.ui.ComposableSingletons

// Runs the callback selected by [mode] against the [captured] receiver.
private class DonateActionDispatch(
    private val mode: Int,
    private val captured: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts captured to its own type, so mode and captured must be created as a
        // matched pair or the cast throws ClassCastException.
        return when (mode) {
            0 -> { val self = captured as GUIDonate; self.provideLazyValue() }
            // requireParentFragment throws IllegalStateException when the fragment has no parent
            // fragment.
            1 -> { val self = captured as ElectricChargeFragment; self.requireParentFragment() }
            2 -> {
                val self = captured as GasmanGameInfoDialog
                self.dismiss()
                self.onOkButtonClickListener()
                Unit
            }
            3 -> { val self = captured as ComposableSingletons; self.requireParentFragment() }
            4 -> { val self = captured as CraftViewModel; self.onBackClick(); Unit }
            5 -> { val self = captured as FishingViewModel; self.onCloseClick(); Unit }
            6 -> { val self = captured as Function0<*>; self.invoke(); Unit }
            else -> {
                // Passes the item index to the state held by the captured callback and reports the event as handled.
                val self = captured as y0.i_2
                val callback = self.s.w
                val index = self.x.e
                (callback.captured as p0.t1_2).r.b(index)
                true
            }
        }
    }
}
