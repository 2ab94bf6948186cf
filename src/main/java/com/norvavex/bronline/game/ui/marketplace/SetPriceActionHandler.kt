/*
 * Adapts a string callback into a Function1 class that forwards text unchanged.
 */
package com.norvavex.bronline.game.ui.marketplace

class SetPriceActionHandler(
    private val onClickSetPrice: ((String) -> Unit)
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onClickSetPrice(text)
    }
}
