/*
 * Function object that forwards each call to onAllRewardsClick.
 */
package com.norvavex.bronline.game.ui.calendar

class CalendarAllRewardsClickAction(
    private val onAllRewardsClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        return onAllRewardsClick()
    }

}
