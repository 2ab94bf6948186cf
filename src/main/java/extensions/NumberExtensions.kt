package extensions

/** An engine flag: any value but 0 is set. */
fun Int.toBoolean(): Boolean = this != 0

fun Int?.orZero(): Int = this ?: 0
