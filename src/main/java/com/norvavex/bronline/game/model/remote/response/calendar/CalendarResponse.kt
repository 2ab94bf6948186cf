package com.norvavex.bronline.game.model.remote.response.calendar

/** The calendar (calendar.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class CalendarResponse
