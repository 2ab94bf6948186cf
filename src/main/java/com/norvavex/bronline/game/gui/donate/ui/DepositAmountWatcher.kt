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
            // Text that is not a number within Int range yields null.
            val amount = s.toString().toIntOrNull()
            // The digit sum separates all-zero input such as "000" (sum 0) from a real amount. Any
            // non-digit character counts as zero.
            val sum = s.sumOf { char ->
                Character.digit(char.code, 10).coerceAtLeast(0)
            }
            val email = fragment.binding.email.text
            // The button ends up enabled only with a non-empty email, a nonzero amount and
            // isValidAmount true.
            if (email.isNotEmpty() && sum > 0 && amount != null) {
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
                amount?.formatMoney() ?: "0",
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
