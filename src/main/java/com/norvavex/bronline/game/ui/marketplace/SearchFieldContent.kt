package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

/**
 * Decoration content for a search text field: a rounded, bordered container that holds the
 * inner text field and, while the field is empty, a search icon with a hint.
 *
 * @param textField The mutable state holding the current text value of the search field.
 * @param hintText The placeholder text to display when the search field is empty.
 */
fun SearchFieldContent(
    textField: MutableState<String>,
    hintText: String,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    // Container for the search field content.
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.dark_gray_30),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._3wdp))
            )
            .border(
                width = dimensionResource(id = R.dimen._05wdp),
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._3wdp))
            )
            .padding(start = dimensionResource(id = R.dimen._25wdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A box that layers the hint under the search field.
        Box {
            // Display placeholder icon and text if the search field is empty.
            if (textField.value.isEmpty()) {
                // The hint row is composed only while the value is empty, so the first typed
                // character removes it; a value of only spaces counts as non-empty and also hides
                // it. Box stacks children in call order, so the inner text field, called last, is
                // drawn over the hint. innerTextField is invoked on every path, so the input stays
                // composed whether or not the hint is shown. The 0.5 alpha on both icon and text
                // makes the hint visibly dimmer than typed input.
                Row {
                    // An icon to indicate the purpose of the search field.
                    Image(
                        painter = painterResource(id = R.drawable.ic_search_1),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._10wdp))
                            .alpha(0.5f),
                        contentDescription = null,
                    )

                    // A text component to display the hint.
                    Text(
                        text = hintText,
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen._12wdp))
                            .alpha(0.5f),
                        style = MontserratTextStyles.regularStyle(R.dimen._12wsp),
                    )
                }
            }

            // The main search field where user input is collected.
            innerTextField()
        }
    }
}
