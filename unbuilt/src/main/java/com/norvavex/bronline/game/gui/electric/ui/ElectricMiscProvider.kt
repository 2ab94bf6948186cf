/*
 * Runs one of nine actions on the stored target, chosen by kind. Most branches return an object
 * taken from a fragment: its bundle string, a factory, the fragment itself, or its parent. Others
 * call dismiss, button or cancel handlers and return Unit. The last branch returns true after its
 * call.
 */
package com.norvavex.bronline.game.gui.electric.ui

import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.spawnlocation.SpawnLocationFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningColorFragment
import mappers.MarketplaceMapper
import products.MarketplaceProduct

/** Bundles several no-argument callbacks; [kind] selects which one runs. */
class ElectricMiscProvider7(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Missing arguments and a missing key both produce an empty string, so this branch never
        // returns null.
        0 -> (target as ElectricHostFragment).arguments?.getString("mini_games_electric_bundle") ?: ""
        1 -> (target as GasmanGameFragment).vmChildFactory
        // The target is returned as it is, cast to SpawnLocationFragment, with no call made on it.
        2 -> target as SpawnLocationFragment
        3 -> (target as TuningColorFragment).requireParentFragment()
        4 -> {
            (target as CraftViewModel).onDismiss()
            Unit
        }
        5 -> {
            (target as JalriViaViewModel).onButtonClicked()
            Unit
        }
        6 -> MarketplaceMapper.map((target as MarketplaceProduct).data())
        7 -> {
            (target as p0.f2_2).onCancel()
            Unit
        }
        else -> {
            (target as y0.i_2).w.h(true)
            // The result of the call above is discarded, and the branch returns true in every
            // case.
            true
        }
    }
}
