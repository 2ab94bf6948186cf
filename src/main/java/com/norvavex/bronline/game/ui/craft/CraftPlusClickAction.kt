/*
 * Wraps the plus click callback and forwards each call to it.
 */
package com.norvavex.bronline.game.ui.craft

class CraftPlusClickAction(
    private val onPlusClick: () -> Unit
): () -> Unit {
    override fun invoke() = run { return@run onPlusClick() }
}
