/*
 * Click handler object that only calls the supplied onPlusBtnClick callback.
 */
package com.norvavex.bronline.game.ui.widget.block.item

private class PlusButtonClickAction(
    private val onPlusBtnClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onPlusBtnClick()
    }
}
