/*
 * Runs one of several bodies chosen by switchingId, first casting target to the type that body
 * needs. Ids 0 to 2 return a value: a parent fragment, a view model or the fragment itself. The
 * other ids run a side effect and return Unit. A null or mismatched target only fails when invoke
 * runs, not at construction.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchOnIo
import com.norvavex.bronline.game.core.extension.launchOnMain
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.cases.CloseBannerCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.craft.OnActionCraftingClick
import com.norvavex.bronline.game.gui.tuning.TuningFragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionOnlyViewModel
import com.norvavex.bronline.game.gui.woundsystem.WoundSystemFragment
import lifecycleaware.ComponentLifecycleObserver
import lifecycleaware.LifecycleAwareComponent

// Several small lambdas share this class; switchingId selects which body runs on target
class GasmanUiActionDispatcher(val target: Any?, val switchingId: Int) : () -> Any? {

    /**
     * Generic function types are erased at runtime, so the casts in branch 3 and else only check
     * the function arity, not the parameter or return types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (switchingId) {
        // requireParentFragment throws IllegalStateException when the fragment has no parent
        // fragment.
        0 -> (target as GasmanChildFragment).requireParentFragment()
        1 -> {
            val tuningFragment = target as TuningFragment
            // With the fragment as owner, repeated calls return the instance already stored for
            // that fragment, and the factory is only used the first time.
            ViewModelProvider(tuningFragment, tuningFragment.viewCarFactory)
                .get(TuningActionOnlyViewModel::class.java)
        }
        // Only type-checks target and returns it unchanged.
        2 -> target as WoundSystemFragment
        3 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        4 -> {
            val casesViewModel = target as CasesViewModel
            // Unit is returned whatever the launch call yields, so the caller cannot reach the
            // started work.
            casesViewModel.launchOnMain(CloseBannerCoroutine(casesViewModel, null))
            Unit
        }
        5 -> {
            val craftViewModel = target as CraftViewModel
            craftViewModel.launchOnIo(OnActionCraftingClick(craftViewModel, null))
            Unit
        }
        6 -> {
            val component = target as LifecycleAwareComponent
            // Each invoke adds a new observer, so invoking the same instance twice registers two.
            component.lifecycle.addObserver(ComponentLifecycleObserver(component))
            Unit
        }
        else -> {
            (target as (Int) -> Any?).invoke(1)
            Unit
        }
    }
}
