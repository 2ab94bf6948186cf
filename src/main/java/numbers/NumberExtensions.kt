package numbers

/** A price, count or discount that is set: above zero. */
fun Int.isValid(): Boolean = this > 0

/** A case's discount type that gives its discount in percent (2; 1 is a discount that always counts). */
fun Int.isPercent(): Boolean = this == 2
