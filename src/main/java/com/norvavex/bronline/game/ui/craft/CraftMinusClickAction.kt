/*
 * Wraps the minus click callback and forwards each call to it.
 */
package com.norvavex.bronline.game.ui.craft

class CraftMinusClickAction(
    private val onMinusClick: () -> Unit
): () -> Unit {
    override fun invoke() = run { return@run onMinusClick() }
}
