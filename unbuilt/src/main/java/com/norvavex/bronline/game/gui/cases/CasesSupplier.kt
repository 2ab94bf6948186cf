/*
 * Packs six unrelated lazy producers into one Function0, with id choosing the branch and target
 * cast to the type that branch expects. Branches 0 to 3 return a view model, a parent fragment or
 * a factory. Branch 4 returns whether a craft element is legendary. Any other id increments count
 * on a CoroutineScopeHolder2 and returns Unit.
 */
package com.norvavex.bronline.game.gui.cases

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolPageScreen
import com.norvavex.bronline.game.gui.rateapp.RateAppFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningColorsListFragment
import dd.CraftElement
import g1.CoroutineScopeHolder2
import rarity.CaseRarity

/**
 * Shared producer for several screens; [id] selects which one runs on [target].
 */
class CasesSupplier(val target: Any, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // A target whose type does not match the one expected for id throws ClassCastException.
        when (id) {
            0 -> {
                val f = target as CasesFragment
                // Uses the hosting activity as the owner, so the same JNIActivityViewModel
                // instance is returned to every caller in that activity.
                return ViewModelProvider(f.requireActivity()).get(JNIActivityViewModel::class.java)
            }
            1 -> {
                val f = target as DrivingSchoolPageScreen
                return f.requireParentFragment()
            }
            2 -> {
                return (target as RateAppFragment).factory
            }
            3 -> {
                val f = target as TuningColorsListFragment
                return f.requireParentFragment()
            }
            4 -> {
                return (target as CraftElement).rarity == CaseRarity.LEGENDARY
            }
            else -> {
                // This branch has a side effect on each call, so invoking it twice adds two to
                // count.
                val int = target as CoroutineScopeHolder2
                int.count = int.count + 1
                return Unit
            }
        }
    }
}
