package com.norvavex.bronline.game.gui.donate.ui

import android.text.Editable
import android.text.TextWatcher
import app.res.StringRes
import com.norvavex.bronline.game.core.extension.formatMoney

/**
 * TextWatcher that updates the deposit button label and enabled state as the
 * user types in the amount field.
 */
class DepositAmountWatcher(
    private val fragment: UILayoutDonateDepositCoins,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used in this implementation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used in this implementation
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            // Parsing runs before the digit check, so a number beyond Int range throws
            // NumberFormatException first.
            val amount = s.toString().toInt()
            // The digit sum separates all-zero input such as "000" (sum 0) from a real amount. Any
            // non-digit character throws IllegalArgumentException.
            val sum = s.sumOf { char ->
                Character.digit(char.code, 10).also {
                    require(it >= 0) { "Char $char is not a decimal digit" }
                }
            }
            val email = fragment.binding.email.text
            // The button ends up enabled only with a non-empty email, a nonzero amount and
            // isValidAmount true.
            if (email.isNotEmpty() && sum > 0) {
                fragment.updateButtonState(true)
                if (!fragment.depositCoinsViewModel.isValidAmount(amount)) {
                    fragment.updateButtonState(false)
                }
            } else {
                fragment.updateButtonState(false)
                fragment.binding.button.text = fragment.getString(
                    StringRes.common_string_with_ruble, "0",
                )
            }
            fragment.binding.button.text = fragment.getString(
                StringRes.common_string_with_ruble,
                amount.formatMoney(),
            )
        } else {
            // Null or empty text disables the button and shows a zero amount.
            fragment.updateButtonState(false)
            fragment.binding.button.text = fragment.getString(
                StringRes.common_string_with_ruble, "0",
            )
        }
    }
}
