/*
 * Function object that passes each received string unchanged to its stored callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class SetForceCountActionHandler(
    private val onClickSetForceCount: ((String) -> Unit)
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onClickSetForceCount(text)
    }
}
