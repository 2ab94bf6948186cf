/*
 * Draws the decoration box for the body text field: a rounded gray background that centers the
 * field, with a one-line hint string shown while textState is empty.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

@Composable
fun BodyPlaceholder(
    textState: MutableState<String>,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(ColorRes.gray_75),
                shape = RoundedCornerShape(dimensionResource(DimenIds._4sdp))
            ), contentAlignment = Alignment.Center
    ) {
        // The hint reads the same state the field writes, so it disappears as soon as any
        // character is stored and returns when the text is cleared.
        if (textState.value.isEmpty()) {
            Text(
                text = stringResource(StringRes.admin_tools_pattern_body),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(DimenIds._6sdp)),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MontserratTextStyles.textStyle(DimenIds._13wsp)
            )
        }
        // Composed after the hint so the real field, with its cursor, is drawn on top of it and
        // stays present even while the hint shows.
        innerTextField()
    }
}
