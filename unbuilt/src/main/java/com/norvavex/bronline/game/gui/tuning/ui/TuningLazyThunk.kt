/*
 * Wraps a target and an integer id as a no-argument function; invoke picks one action by id and
 * casts the target to the type that action needs.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import m0.o0_2
import m0.s0_2

class TuningLazyThunk(val target: Any?, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 1 and 2 return Unit; any id outside 0 to 4 casts the target to String.
        return when (id) {
            0 -> (target as TuningEditorFragment).requireParentFragment()
            1 -> { (target as Function0<*>).invoke(); Unit }
            2 -> { (target as JalriViaViewModel).hideDialog(); Unit }
            3 -> (target as Iterable<*>).iterator()
            4 -> {
                val state = target as o0_2
                val inProgress = state.k.a()
                val s = state.s
                // Pick the page to settle on from the scroll state and offset threshold
                state.j(
                    if (!inProgress) {
                        state.k()
                    } else if (s.n() != -1) {
                        s.n()
                    } else if (Math.abs(state.l()) >= Math.abs(Math.min(state.q.W0(s0_2.a), state.o() / 2.0f) / state.o())) {
                        if (state.F.value as Boolean) state.e + 1 else state.e
                    } else {
                        state.k()
                    }
                )
            }
            else -> an.g_2.i(target as String)
        }
    }
}
