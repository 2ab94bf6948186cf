package extensions

/** Null-safe readers of server values. */
fun Int?.orZero(): Int = this ?: 0

fun Int?.valueOrZero(): Int = this ?: 0

/** A server flag: any value other than 0 (or null) is true. */
fun Int?.toBoolean(): Boolean = this != null && this != 0

/** [com.norvavex.bronline.game.core.utils.FormatUtils.isNotNullOrZero] as an extension. */
fun Int?.isNotNullOrZero(): Boolean = com.norvavex.bronline.game.core.utils.FormatUtils.isNotNullOrZero(this)
