/*
 * Wraps the main button callback and forwards each call to it.
 */
package com.norvavex.bronline.game.ui.craft

class CraftMainButtonAction(
    private val onMainButtonClick: () -> Unit
): () -> Unit {
    override fun invoke() = run { return@run onMainButtonClick() }
}
