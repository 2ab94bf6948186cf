package utils

import java.util.Locale

/** [amount] with its thousands apart: 12500 is "12 500". */
fun formatAmount(amount: Int): String = String.format(Locale.ROOT, "%,d", amount).replace(',', ' ')
