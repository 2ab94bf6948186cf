package timeformat

/** Seconds as minutes and seconds, e.g. 75 is "1:15". */
fun Int.toTimeString(): String = "%d:%02d".format(this / 60, this % 60)
