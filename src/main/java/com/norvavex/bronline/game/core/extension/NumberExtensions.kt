package com.norvavex.bronline.game.core.extension

/** The number in the text, 0 when it holds none or too many digits. */
fun String.toIntSafe(): Int = toIntOrNull() ?: 0

/** The count typed in a field (digits only), 0 when empty. */
fun String.toDigitsCount(): Int = toIntSafe()

/** A stock that is used up. */
fun isSoldOut(count: Int): Boolean = count <= 0

/** Money with its thousands apart, e.g. 1 250 000. */
fun Int.formatMoney(): String = toLong().groupThousands()

fun formatPrice(price: Long): String = price.groupThousands()

private fun Long.groupThousands(): String = "%,d".format(java.util.Locale.ROOT, this).replace(',', ' ')
