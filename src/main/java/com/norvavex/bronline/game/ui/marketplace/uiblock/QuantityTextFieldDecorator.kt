/*
 * Wraps a text field's inner content in a dark, rounded, vertically centered row. The invoke
 * signature matches the decorationBox parameter of BasicTextField.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R

class QuantityTextFieldDecorator {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Background is applied before padding, so the dark fill also covers the horizontal
        // padding on both sides of the field.
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.dark_gray_30),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen._20wdp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner field must be called exactly once here for the text field to appear and
            // accept input.
            innerTextField()
        }
    }
}
