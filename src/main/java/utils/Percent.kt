package utils

/** A colour channel's value (0..255, none as 0) as a percent of the full channel. */
fun Int?.toPercent(): Int = (this ?: 0) * 100 / 255
