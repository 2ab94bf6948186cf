package utils

/** Whether an engine value read with optInt was given: 0 is what optInt returns for a missing key. */
fun Int.isValidValue(): Boolean = this != 0
