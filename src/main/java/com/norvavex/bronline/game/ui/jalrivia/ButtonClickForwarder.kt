package com.norvavex.bronline.game.ui.jalrivia

/**
 * Adapts a stored callback into a no-argument function that just invokes it.
 */
class ButtonClickForwarder(
    private val onButtonGainLvlUp: () -> Unit
) : () -> Unit {

    override fun invoke() =
        onButtonGainLvlUp()
}
