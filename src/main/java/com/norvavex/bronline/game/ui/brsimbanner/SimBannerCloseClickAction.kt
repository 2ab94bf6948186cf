/*
 * Wraps onCloseClick as a function object, and calling it just runs that callback.
 */
package com.norvavex.bronline.game.ui.brsimbanner

class SimBannerCloseClickAction(
    private val onCloseClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        return onCloseClick()
    }

}
