package calendar

/** A page of the calendar tab; NONE until one is selected. */
enum class CalendarPage { NONE, MAIN, COME_BACK }
