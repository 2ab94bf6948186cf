/*
 * Single invokable that switches on an integer opcode. Each of opcodes 0 to 9 casts target to one
 * type and runs one action on it, returning that action's result, or Unit for the launch cases.
 * Any other opcode treats target as a no-argument function, calls it and returns Unit. A target of
 * the wrong type for its opcode fails with ClassCastException.
 */
package com.norvavex.bronline.game.core

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchScoped
import com.norvavex.bronline.game.core.extension.launchScopedTask
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.cases.SprayRewardsWithDialogAction
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentFragment
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.gui.marketplace.ResetFilterClickCoroutine
import com.norvavex.bronline.game.gui.jalrivia.JalriViaFragment
import com.norvavex.bronline.game.gui.plates.PlatesFragment
import com.norvavex.bronline.launcher.fragments.InitializationFragment
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
import g1.f4_2
import p1.d_2

internal class ActionDispatcher(
    @JvmField val target: Any,
    @JvmField val opcode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> JNIActivity.createView(target as JNIActivity)
            1 -> (target as DonateFragment).requireParentFragment()
            2 -> (target as EntertainmentFragment).requireParentFragment()
            3 -> (target as JalriViaFragment).factory
            4 -> (target as PlatesFragment).factory
            5 -> {
                val viewModel = target as CasesViewModel
                viewModel.launchScoped(SprayRewardsWithDialogAction(viewModel, null))
                Unit
            }
            6 -> {
                val viewModel = target as MarketplaceViewModel
                viewModel.launchScopedTask(ResetFilterClickCoroutine(viewModel, null))
                Unit
            }
            // The number is truncated before scaling: 3 gives 300, and 2.7 becomes 2 and gives
            // 200.
            7 -> ((target as f4_2<*>).value as Number).toInt() * 100
            // The provider is scoped to the host activity, so it returns the activity's
            // MainActivityViewModel and not one tied to the fragment.
            8 -> ViewModelProvider(
                (target as InitializationFragment).requireActivity()
            ).get(MainActivityViewModel::class.java)
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as d_2<Any?>
                // A null holder.d throws before holder.a.b is called; otherwise the result of
                // holder.a.b is returned.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                holder.a.b(holder, value)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?)()
                Unit
            }
        }
    }
}
