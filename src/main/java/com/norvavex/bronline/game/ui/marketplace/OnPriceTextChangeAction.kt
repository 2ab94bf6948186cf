/*
 * Function object that passes each price text string unchanged to the done callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class OnPriceTextChangeAction(
    private val onClickDoneInPriceTextField: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        onClickDoneInPriceTextField(text)
    }
}
