package utils

/** A number of at least two digits, e.g. 7 as "07" (the active task's timer). */
fun Int.formatWithLeadingZero(): String = "%02d".format(this)
