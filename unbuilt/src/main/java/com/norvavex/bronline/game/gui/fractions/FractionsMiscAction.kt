/*
 * Packs a target object and a branch number into a no-argument function. Invoking it casts the
 * target to the type that branch expects, runs one action and returns either Unit or that action's
 * value. A target that does not match its branch fails with ClassCastException.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanChildFragment
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppCoroutine
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray
import p3.j
import p3.k_2

class FractionsMiscAction(val target: Any, val branch: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Branches 0, 2, 3 and the default return Unit, while 1, 4 and 5 return a value.
        return when (branch) {
            0 -> {
                (target as FractionsFragment).sendAction(4)
                Unit
            }
            1 -> (target as GasmanChildFragment).requireParentFragment()
            2 -> {
                (target as () -> Any?)()
                Unit
            }
            3 -> {
                (target as CasesViewModel).clearSelection()
                Unit
            }
            // Collects the descriptor of each type-parameter serializer of the generated
            // serializer and packs them with compactArray.
            4 -> (target as PluginGeneratedSerialDescriptor).generatedSerializer
                    ?.typeParametersSerializers()
                    ?.map { it.descriptor }
                    .compactArray()

            5 -> j((target as k_2).a())
            else -> {
                (target as RateAppViewModel).launchJob(
                    RateAppCoroutine(
                        target as RateAppViewModel,
                        null
                    )
                )
                Unit
            }
        }
    }
}
