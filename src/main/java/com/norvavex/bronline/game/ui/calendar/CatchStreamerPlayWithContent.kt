/*
 * Forwards each CalendarPage it is invoked with to the onTopSwitchButtonsClick callback given at
 * construction.
 */
package com.norvavex.bronline.game.ui.calendar

import calendar.CalendarPage

class CatchStreamerPlayWithContent(
    private val onTopSwitchButtonsClick: (page: CalendarPage) -> Unit,
) : Function1<CalendarPage, Unit> {

    override fun invoke(calendarPage: CalendarPage, ) = onTopSwitchButtonsClick(calendarPage)
}
