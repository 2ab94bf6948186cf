/*
 * Draws a framed block: an empty Box styled only by outerModifier goes to ShowIf with isVisible,
 * then a clipped Box stacks a dark fill, a border, a thin inset and the caller's brush behind the
 * aligned content.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.ShowIf
import res.R

@Composable
internal fun BlockContent(
    isVisible: Boolean,
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke,
    background: Brush,
    contentAlignment: Alignment,
    outerModifier: Modifier,
    content: @Composable () -> Unit,
) {
    ShowIf(isVisible) {
        Box(modifier = outerModifier)
    }
    // Modifier order sets the layers: black_80 fills the whole clipped shape before the
    // quarter-_1sdp padding, and the caller's brush fills only the inset area, so a thin dark ring
    // stays visible just inside the border.
    Box(
        modifier = modifier
            .clip(shape)
            .background(colorResource(id = R.color.black_80), shape)
            .border(border, shape)
            .padding(dimensionResource(id = R.dimen._1sdp) / 4)
            .background(background, shape),
        contentAlignment = contentAlignment
    ) {
        content()
    }
}
