/*
 * Wraps a click callback as a function object that forwards each call.
 */
package com.norvavex.bronline.game.ui.calendar

class InfoBonusListClickAction(
    private val onInfoBonusListClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onInfoBonusListClick()
    }
}
