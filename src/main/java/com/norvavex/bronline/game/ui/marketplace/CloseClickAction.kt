/*
 * Wraps onClickClose in a new no-argument lambda that calls it each time it is invoked.
 */
package com.norvavex.bronline.game.ui.marketplace

fun CloseClickAction(
    onClickClose: () -> Unit
) = {
    onClickClose()
}
