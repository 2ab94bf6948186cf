package com.norvavex.bronline.game.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the screens show them: [millis] in the device's time zone by [pattern]. */
object DateFormatter {
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
