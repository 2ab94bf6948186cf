package utils

import java.text.NumberFormat

/** A whole number with the locale's digit grouping, e.g. 15000 as "15,000". */
fun formatNumber(value: Int): String = formatNumber(value.toLong())
fun formatNumber(value: Long): String = NumberFormat.getIntegerInstance().format(value)
