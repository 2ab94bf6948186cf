/*
 * Wraps an integer tag and one untyped target in a single function type, so one class can stand in
 * for five different no-argument lambdas; each call casts the target to whatever its tag's branch
 * expects.
 */
package com.norvavex.bronline.game.gui.gasmangame.ui

import com.norvavex.bronline.game.gui.cases.CasesViewModel
import fp.f_2
import g1.t1_2
import hp.t0_2
import hp.u0_2

/** Runs one of several captured actions, selected by [kind]. */
class DelegatingAction(val kind: Int, val target: Any?) : () -> Any? {
    /**
     * Any kind other than 0 to 3, negatives included, takes the last branch. A target of the wrong
     * type fails with ClassCastException only when invoked, not at construction.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> (target as GasmanGameFragment).requireActivity()
        1 -> (target as CasesViewModel).clearError()
        2 -> {
            (target as t1_2<Boolean>).value = true
            Unit
        }
        3 -> (target as () -> Unit).invoke()
        else -> {
            val n = target as t0_2
            u0_2.b(n, (n.j_2 as Lazy<*>).value as Array<f_2>)
        }
    }
}
