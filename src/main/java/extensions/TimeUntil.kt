package extensions

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The moment [this] seconds from now, as a short date and time in the language [dateTimeFormat]
 * ("ru", "en"...; the device's when empty): the end that a timer counts down to.
 */
fun Int.getTimeUntil(dateTimeFormat: String): String {
    val locale = if (dateTimeFormat.isEmpty()) Locale.getDefault() else Locale(dateTimeFormat)
    return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale)
        .format(Date(System.currentTimeMillis() + this * 1000L))
}
