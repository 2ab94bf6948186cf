package utils

/** A number that may be missing from the JSON, as an Int (0 when missing). */
fun Int?.toSafeInt(): Int = this ?: 0

/** A 1-based position that may be missing from the JSON (0 when missing). */
fun Int?.toListPosition(): Int = this ?: 0
