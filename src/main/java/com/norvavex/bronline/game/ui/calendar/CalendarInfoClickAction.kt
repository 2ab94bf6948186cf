/*
 * Function object that forwards each call to onInfoMainListClick.
 */
package com.norvavex.bronline.game.ui.calendar

class CalendarInfoClickAction(
    private val onInfoMainListClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        return onInfoMainListClick()
    }

}
