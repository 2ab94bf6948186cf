package formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Amounts as the screens show them, thousands apart: 12 500. */
object NumberFormatter {
    fun format(value: Int): String =
        DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(value)
}
