package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.extension.toIntSafe
import model.MarketplaceProduct

class QuantityInputChangeHandler(
    private val quantityLimitProvider: MarketplaceProduct,
    private val textState: MutableState<String>,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {

    /**
     * Validates and filters the user's quantity input.
     *
     * Only numeric characters are kept. The entered value is constrained
     * by:
     * - the product quantity limit ([MarketplaceProduct.maxQuantity]), checked first
     * - a ceiling of 999
     *
     * If the entered quantity exceeds the allowed maximum, the value is
     * replaced by that maximum. A quantity of zero clears the field.
     *
     * @param enteredText raw input string from the text field
     */
    override fun invoke(enteredText: String) {
        // With a product limit of 50, the input "7a0" filters to "70" and is stored as "50". "0"
        // or "00" gives an empty field.
        val productLimit = quantityLimitProvider.maxQuantity
        val filteredInput = enteredText
            .trim()
            .filter { char -> char.isDigit() }

        val requestedQuantity = filteredInput
            .toIntSafe()

        // Typed as Any because the branches mix a String with Ints. toString() turns either into
        // the field text.
        val clampedQuantity: Any = when {
            requestedQuantity == 0 -> ""
            requestedQuantity > productLimit -> productLimit
            // Checked after the product limit, so it only applies when that limit is above 999.
            requestedQuantity > 999 -> 999
            else -> requestedQuantity
        }

        val sanitizedInput = clampedQuantity.toString()

        // The state is written before the callback runs, so the callback already sees the field
        // holding the sanitized text.
        textState.value = sanitizedInput
        onValueChange(sanitizedInput)
    }
}
