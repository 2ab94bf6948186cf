/*
 * Builds a tappable text button: ClickAnimateBlock handles clicks, the enabled state and the
 * animation flag taken from `selected`, while an inner Box clips and fills itself with `color` and
 * centres padded Text. Text size, corner radius and padding default to values from DimenIds. The
 * default style is white, bold, centred text with a dark-grey shadow. A single shape built from
 * `radius` is given to both the wrapper and the fill so their corners match.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.DimenIds
import app.res.FontRes

/**
 * Defaults call dimensionResource, so they are resolved during composition. `color` and `onClick`
 * have no defaults and come after defaulted parameters, so callers usually pass them by name.
 */
@Composable
fun blockText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimensionResource(DimenIds._11brsp).value.sp,
        fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
        shadow = Shadow(color = Color.DarkGray, offset = Offset(1f, 1f), blurRadius = 1f),
        textAlign = TextAlign.Center
    ),
    color: Color,
    radius: Dp = dimensionResource(DimenIds._5wdp),
    contentPadding: Dp = dimensionResource(DimenIds._6wdp),
    enabled: Boolean = true,
    selected: Boolean = true,
    onClick: () -> Unit
) {
    // Built once and reused by the wrapper and the Box, so changing `radius` moves both outlines
    // together.
    val shape = RoundedCornerShape(radius)
    // The caller's modifier is applied to the content, not to the clickable block itself
    ClickAnimateBlock(
        modifier = Modifier,
        enabled = enabled,
        isAnimated = selected,
        shape = shape,
        onClick = onClick
    ) {
        // The caller's modifier comes first, so its size and padding wrap the clip and fill. For
        // example, padding in `modifier` leaves an unfilled gap outside the coloured shape.
        Box(
            modifier = modifier.clip(shape).background(color, shape),
            contentAlignment = Alignment.Center
        ) {
            // Padding sits inside the coloured box, so the fill extends `contentPadding` beyond
            // the text on every side.
            Text(
                text = text,
                modifier = Modifier.padding(contentPadding),
                style = textStyle
            )
        }
    }
}
