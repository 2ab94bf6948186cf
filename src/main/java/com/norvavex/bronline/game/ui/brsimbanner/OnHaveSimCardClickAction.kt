/*
 * Wraps a click callback as a function object that forwards each call to it.
 */
package com.norvavex.bronline.game.ui.brsimbanner

private class OnHaveSimCardClickAction(private val onHaveSimCardClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onHaveSimCardClick()
    }
}
