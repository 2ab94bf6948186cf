/*
 * Wraps onInfoClick as a Function0 that calls it on every click.
 */
package com.norvavex.bronline.game.ui.bprewards

class InfoClickForwarder(
    private val onInfoClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onInfoClick.invoke()
    }
}
