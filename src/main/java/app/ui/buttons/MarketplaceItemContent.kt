/*
 * Draws a framed tile with an optional icon and an optional label in a centred row. The tile's
 * modifiers stack a black_80 underlay, the border, a thin inset and then `brush`, all clipped to
 * one shape. Separately, an empty Box clipped to the same shape is placed through `innerModifier`
 * and gated by `visible`. If both `iconRes` and `label` are null, the tile shows only its frame
 * and fill.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.core.extension.ShowIf
import app.res.ColorRes
import app.res.DimenIds

@Composable
internal fun MarketplaceItemContent(
    visible: Boolean,
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke,
    brush: Brush,
    innerModifier: Modifier,
    iconRes: Int?,
    label: String?,
    iconSize: Dp?,
    paddingHorizontal: Dp,
    paddingVertical: Dp,
    textAlpha: Float,
    maxLines: Int,
    textStyle: TextStyle
) {
    // This Box has no children, so anything it shows comes from `innerModifier`. It is a sibling
    // of the tile and is not nested inside it.
    ShowIf(visible) {
        Box(modifier = innerModifier.clip(shape))
    }
    // Modifier order matters. The dark underlay and border are drawn first, then the padding of a
    // quarter of _1sdp insets the gradient. If _1sdp is 4dp, the brush starts 1dp inside the
    // border.
    Box(
        modifier = modifier
            .clip(shape)
            .background(colorResource(ColorRes.black_80), shape)
            .border(border, shape)
            .padding(dimensionResource(DimenIds._1sdp) / 4)
            .background(brush, shape),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When `iconRes` is null, no Image is emitted and the label alone is centred.
            if (iconRes != null) {
                // The null description marks the icon as decorative for accessibility. When
                // `iconSize` is null, no size modifier is applied and the painter's intrinsic size
                // is used.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = iconSize?.let { Modifier.size(it) } ?: Modifier
                )
            }
            if (label != null) {
                // Padding and `textAlpha` apply only to the label, so the icon stays fully opaque.
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
                        .alpha(textAlpha),
                    maxLines = maxLines,
                    style = textStyle
                )
            }
        }
    }
}
