/*
 * Renders the quantity editor of the marketplace bottom sheet: a label, then a row holding a minus
 * panel, a numeric text field and a plus panel. The field's text lives in the caller-owned
 * textFieldCount state. Each keystroke writes that state and forwards the raw text to
 * onPriceChanged, while onCountChanged gets the text only when the field loses focus. The IME Done
 * action clears focus through the supplied FocusManager, which in turn leads to that focus-loss
 * callback. The panels take their enabled flags from bottomSheetInfo and product, and their clicks
 * go to the caller's lambdas.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.showPanel
import model.MarketplaceOffer
import model.MarketplaceProduct
import res.R
import app.ui.theme.MontserratTextStyles

@Composable
fun MarketplaceBottomSheetContent(
    bottomSheetInfo: MarketplaceOffer,
    onDismissRequest: () -> Unit,
    textFieldCount: MutableState<String>,
    product: MarketplaceProduct,
    onPriceChanged: (String) -> Unit,
    onCountChanged: (String) -> Unit,
    onTabChange: FocusManager,
    onBuyClick: () -> Unit,
    priceTextState: MutableState<String>,
    selectedCountState: MutableState<Int>
) {
    // This is read on each composition, so any write to textFieldCount, from this field or from
    // the caller, recomposes the function and refreshes the shown text.
    val totalCount = textFieldCount.value

    Column(
        modifier = Modifier.padding(end = dimensionResource(R.dimen._50wdp))
    ) {
        Text(
            text = stringResource(R.string.marketplace_count),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5wdp)),
            style = MontserratTextStyles.styleWithColor(
                R.dimen._10wsp,
                colorResource(R.color.white_40)
            )
        )
        // The minus panel, the field and the plus panel sit side by side, and each panel has a
        // fixed size of _30wdp.
        Row {
            // Disabled while isDecreaseBlocked.
            showPanel(
                modifier = Modifier.size(dimensionResource(R.dimen._30wdp)),
                enabled = !bottomSheetInfo.isDecreaseBlocked,
                onClick = onDismissRequest
            ) {
                Text(text = "-")
            }
            // The text is not filtered here, because KeyboardType.Number only chooses the soft
            // keyboard. Empty text or non-digit characters typed on a hardware keyboard or pasted
            // in still reach textFieldCount and onPriceChanged unchanged.
            BasicTextField(
                value = totalCount,
                onValueChange = { newValue ->
                    textFieldCount.value = newValue
                    onPriceChanged(newValue)
                },
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen._15wdp))
                    .border(
                        dimensionResource(R.dimen._05wdp),
                        colorResource(R.color.white),
                        RoundedCornerShape(dimensionResource(R.dimen._3wdp))
                    )
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused) {
                            // This runs whenever the reported state is not focused, for example
                            // after Done clears focus, and passes the latest stored text to
                            // onCountChanged.
                            onCountChanged(textFieldCount.value)
                        }
                    }
                    .size(
                        width = dimensionResource(R.dimen._60wdp),
                        height = dimensionResource(R.dimen._32wdp)
                    ),
                textStyle = MontserratTextStyles.styleWithAlign(R.dimen._16wsp, TextAlign.Center),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onTabChange.clearFocus() }),
                maxLines = 1,
                cursorBrush = SolidColor(colorResource(R.color.white)),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.Center) {
                        // The decoration box centres the editable text inside the border.
                        // innerTextField must be called exactly once here, or no editable text is
                        // drawn.
                        innerTextField()
                    }
                }
            )
            // Enabled follows the comparison of countLimit against
            // bottomSheetInfo.count.
            showPanel(
                modifier = Modifier.size(dimensionResource(R.dimen._30wdp)),
                enabled = !(product.countLimit > bottomSheetInfo.count),
                onClick = onBuyClick
            ) {
                Text(text = "+")
            }
        }
    }
}
