package checks

/** A drawable id that names a resource: 0 is none. */
fun Int.isValidImageRes(): Boolean = this != 0
