package extensions

/** Whether a server value is above zero. */
fun Long.isPositive(): Boolean = this > 0
