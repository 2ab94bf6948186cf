/*
 * Paints a clipped, coloured panel with `text` in upper case, centred over the whole panel. An
 * optional full-width gradient strip is drawn along the top edge. The panel has no size of its
 * own, so its size comes from the parent's constraints.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox
import app.res.DimenIds

@Composable
internal fun UppercaseLabelContent(
    shape: RoundedCornerShape,
    color: Color,
    showDivider: Boolean,
    text: String,
    textColor: Color,
    textStyle: TextStyle
) {
    // TopCenter alignment positions the divider at the top. The text Box overrides this with its
    // own centring.
    Box(
        modifier = Modifier.clip(shape).background(color, shape),
        contentAlignment = Alignment.TopCenter
    ) {
        // Filling the panel lets Center alignment centre the text across the whole area, whatever
        // the panel's size.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The explicit `color` and `textAlign` take precedence over values set in `textStyle`.
            // `uppercase()` in the Kotlin standard library does not depend on the device locale.
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(dimensionResource(DimenIds._6sdp)),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
        if (showDivider) {
            // Composed after the text Box, so the strip is layered over the text wherever they
            // overlap.
            drawGradientBox(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(DimenIds._2sdp))
            )
        }
    }
}
