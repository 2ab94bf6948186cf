/*
 * Supplies the decoration for a text input: a rounded grey box with the inner field centred in it,
 * plus a placeholder overlay that appears only while the shared text is empty. Because invoke
 * takes a composable inner field, an instance can be passed wherever a lambda of that shape is
 * expected.
 */
package admintools.pattern

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * The text state is read during composition, so typing into or clearing the field recomposes the
 * placeholder's visibility; a null placeholder shows as empty text.
 */
class SearchFieldDecorator(
    private val textState: MutableState<String>,
    private val placeholder: String?
) {

    /**
     * The placeholder and the field share one centred Box; the placeholder is drawn first, so the
     * field draws over it.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.background(
                colorResource(R.color.gray_75),
                RoundedCornerShape(dimensionResource(R.dimen._4sdp))
            ),
            contentAlignment = Alignment.Center
        ) {
            // Placeholder is shown only while the field is empty
            if (textState.value.isEmpty()) {
                Text(
                    text = placeholder ?: "",
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._6sdp)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MontserratTextStyles.textStyle(R.dimen._13wsp)
                )
            }
            // The inner field is composed whatever the text, so input and cursor keep working
            // while the placeholder is showing.
            innerTextField.invoke()
        }
    }
}
