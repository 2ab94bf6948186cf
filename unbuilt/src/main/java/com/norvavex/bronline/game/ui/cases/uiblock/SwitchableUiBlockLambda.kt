/*
 * Runs one of two actions, chosen by mode. Mode 0 reads a numeric state and passes it as a Float
 * to both q and j of the z1.m0_2 argument. Any other mode launches DeleteElementFromStash for the
 * given CraftElement on the target CraftViewModel.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.craft.DeleteElementFromStash
import crafting.CraftElement
import g1.f4_2

class SwitchableUiBlockLambda(
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // A target or argument of the wrong type for the mode throws ClassCastException at
                // these casts.
                val state = target as f4_2<*>
                val layerScope = argument as z1.m0_2
                layerScope.q((state.value as Number).toFloat())
                layerScope.j((state.value as Number).toFloat())
            }
            else -> {
                val viewModel = target as CraftViewModel
                val element = argument as CraftElement

                launchCoroutine(viewModel, DeleteElementFromStash(viewModel, element, null))
            }
        }
    }

}
