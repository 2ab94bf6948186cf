/*
 * Normalizes typed price text: keeps digits only, caps the value at 999999999, writes the
 * ruble-formatted text back into valueState, then passes the bare number to onResult.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import app.res.StringRes

/**
 * Оставляет во введённом тексте только цифры, ограничивает значение
 * и показывает его как сумму в рублях; наружу передаётся само число.
 */
class PriceInputHandler(
    val valueState: androidx.compose.runtime.MutableState<String>,
    val context: android.content.Context,
    val onResult: (String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast requires a String value; anything else throws.
        val valueString = (value as String).trim()
        val onlyString = valueString.filter { it.isDigit() }
        // Too many digits for a Long become Long.MAX_VALUE, so they still clamp, and no digits
        // gives 0. Example: " 1 2a3" gives "123".
        val valueLong = onlyString.toLongOrNull() ?: if (onlyString.isNotEmpty()) Long.MAX_VALUE else 0L
        val resultLong = when {
            // Zero becomes an empty string, so onResult gets "" and the ruble template is filled
            // with nothing.
            valueLong == 0L -> ""
            valueLong > 999999999L -> 999999999
            else -> valueLong
        }
        val numberString = resultLong.toString()
        val formattedValue = context.getString(StringRes.common_string_with_ruble, numberString)
        valueState.value = formattedValue
        onResult(numberString)
    }
}
