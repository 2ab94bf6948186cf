/*
 * Packs a target and a branch into a one-argument callback: branch 0 passes the value as a
 * nullable list to FractionsScreen.onListChanged, and branch 1 forwards it as a Boolean to a
 * wrapped function.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.ui.marketplace.uiblock.DrawingLambda
import w1.e_2
import z1.r0_2

class FractionsResultCallback(val target: Any, val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> FractionsScreen.onListChanged(target as FractionsScreen, value as List<*>?)
        1 -> {
            (target as (Boolean) -> Any?)(value as Boolean)
            Unit
        }
        else -> (value as e_2).b(DrawingLambda(target as r0_2, 0))
    }
}
