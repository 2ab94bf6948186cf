package extensions

/** An id that may be missing, as a number: none is 0 (the admin tools' template model's default id). */
fun Int?.toId(): Int = this ?: 0
