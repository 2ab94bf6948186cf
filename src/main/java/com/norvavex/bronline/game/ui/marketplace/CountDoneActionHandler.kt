/*
 * Wraps a string callback as a named function object and forwards text unchanged.
 */
package com.norvavex.bronline.game.ui.marketplace

class CountDoneActionHandler(
    private val onClickDoneInCountTextField: ((String) -> Unit)
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onClickDoneInCountTextField(text)
    }
}
