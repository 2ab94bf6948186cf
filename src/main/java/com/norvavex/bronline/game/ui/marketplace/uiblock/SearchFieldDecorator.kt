/*
 * Gives a search text field the same dark rounded background as the quantity field, but with
 * narrower horizontal padding. The modifier is built first and then handed to a vertically
 * centered row that hosts the inner field.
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

class SearchFieldDecorator {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Background comes before padding, so the fill reaches under the padded edges too.
        val modifier = Modifier
            .background(
                color = colorResource(R.color.dark_gray_30),
                shape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._5wdp)
            )
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As with any decoration box, the inner field is invoked exactly once.
            innerTextField()
        }
    }
}
