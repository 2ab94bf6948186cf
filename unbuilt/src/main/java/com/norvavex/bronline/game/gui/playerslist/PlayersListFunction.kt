/*
 * Works as a one-argument function whose branch is chosen by lambdaId, and casts _this to the type
 * that branch needs. Branches 0 and 1 return Unit, and branch 2 returns a Boolean.
 */
package com.norvavex.bronline.game.gui.playerslist

import g1.t1_2
import p1.g_2
import w0.a_2
import w0.f_2

class PlayersListFunction(val _this: Any, val lambdaId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (this.lambdaId) {
            0 -> {
                (this._this as GUIPlayersList).viewModel.onItemClick(p1 as Int)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (this._this as t1_2<String>).setValue(p1 as String)
                return Unit
            }
            2 -> {
                val registry = (this._this as g_2).c
                // When there is no registry, every value counts as savable.
                return if (registry == null) true else registry.canBeSaved(p1)
            }
            else -> {
                return f_2(this._this as a_2)
            }
        }
    }
}
