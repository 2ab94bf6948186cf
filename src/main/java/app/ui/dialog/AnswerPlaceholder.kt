/*
 * Draws the decoration box around the answer field: a gray rounded background that centers its
 * content, with the hint text shown under the field's own text only while the answer is empty.
 */
package app.ui.dialog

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
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

@Composable
internal fun AnswerPlaceholder(
    inputState: MutableState<String>,
    hint: String,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(id = ColorRes.gray_75),
                shape = RoundedCornerShape(dimensionResource(id = DimenIds._4sdp))
            ),
        contentAlignment = Alignment.Center
    ) {
        // inputState is read here, so this recomposes on each stored edit: the hint vanishes once
        // the filter stores a first character and comes back when the field is cleared.
        if (inputState.value.isEmpty()) {
            Text(
                text = hint,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(
                        id = DimenIds._6sdp
                    )
                ),
                textAlign = TextAlign.Center,
                style = MontserratTextStyles.dialogTextStyle(DimenIds._13wsp)
            )
        }

        // BasicTextField expects its decoration box to call innerTextField exactly once; it is
        // placed after the hint, so both are stacked and centered in the same Box.
        innerTextField()
    }
}
