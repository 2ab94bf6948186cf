/*
 * Holds the styling for an uppercase label and draws it when an instance is called like a function
 * during composition: a clipped, colored box that centres padded white text.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.unit.Dp
import java.util.Locale

class UppercaseTextLayout(
    private val modifier: Modifier,
    private val shape: RoundedCornerShape,
    private val color: Color,
    private val text: String,
    private val padding: Dp,
    private val textStyle: TextStyle
) {

    @Composable
    operator fun invoke() {
        // Locale.ROOT makes the uppercasing the same whatever the device locale; it is redone each
        // time invoke composes.
        val formattedText = text.uppercase(Locale.ROOT)
        Box(
            modifier = modifier
                .clip(shape)
                .background(
                    color = color,
                    shape = shape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The explicit white color overrides any color in textStyle, and the padding is
            // applied inside the clipped box, so it spaces the text away from the shaped edge.
            Text(
                modifier = Modifier.padding(padding),
                text = formattedText,
                style = textStyle,
                color = Color.White
            )
        }
    }
}
