/*
 * Function object that forwards each invocation unchanged to the filter-button callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class OnClickFilterAction(
    private val onClickFilterButton: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickFilterButton()
    }
}
