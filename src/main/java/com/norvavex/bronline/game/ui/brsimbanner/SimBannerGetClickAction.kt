/*
 * Function object that forwards each call to the onGetClick callback it holds.
 */
package com.norvavex.bronline.game.ui.brsimbanner

class SimBannerGetClickAction(
    private val onGetClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        return onGetClick()
    }

}
