/*
 * Function object that forwards each invocation unchanged to the sort callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class OnClickSortAction(
    private val onClickSort: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickSort()
    }
}
