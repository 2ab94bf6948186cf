/*
 * Supplies a shared callback that does nothing, for places that require a () -> Unit.
 */
package com.norvavex.bronline.game.ui.craft

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
