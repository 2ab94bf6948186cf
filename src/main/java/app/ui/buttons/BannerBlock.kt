/*
 * Draws a tappable banner: a shaped box filled with a brush, optionally outlined, holding an
 * optional icon followed by optional text. showBanner passes click handling, pressed state and
 * press animation to ClickAnimateBlock and supplies the visible content as its trailing lambda. By
 * default the fill is a radial gradient from gradientColor at the centre to a semi-transparent
 * black at gradientRadius. That radius goes through dpToPx because a Brush radius is measured in
 * pixels. Text is uppercased unless isUpperCase is false.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.ColorRes
import app.res.DimenIds
import app.res.FontRes
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * показывает блок с текстом, иконкой, фоном и рамкой, с анимацией нажатия
 *
 * @param modifier - модификатор
 * @param contentModifier - модификатор контента
 * @param text - текст названия
 * @param style - стиль текста
 * @param maxLines - максимальное количество строк
 */
@Composable
fun showBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = modifier,
    text: String? = null,
    style: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimensionResource(DimenIds._12brsp).value.sp,
        fontFamily = FontFamily(Font(FontRes.montserrat_bold)),
        shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f),
        textAlign = TextAlign.Center,
    ),
    textPadding: Dp = dimensionResource(DimenIds._4sdp),
    maxLines: Int = 1,
    iconId: Int? = null,
    iconSize: Dp? = null,
    alpha: Float = 1f,
    gradientColor: Color = colorResource(ColorRes.red),
    gradientRadius: Float = dimensionResource(DimenIds._90sdp).dpToPx(),
    background: Brush = Brush.radialGradient(
        colors = listOf(gradientColor, colorResource(ColorRes.black_60)),
        radius = gradientRadius,
    ),
    shape: Shape = RoundedCornerShape(dimensionResource(DimenIds._5sdp)),
    border: BorderStroke = BorderStroke(dimensionResource(DimenIds._05sdp), Color.White),
    contentPadding: Dp = dimensionResource(DimenIds._4sdp),
    iconSpacing: Dp = 0.dp,
    isChecked: Boolean = false,
    isUpperCase: Boolean = true,
    isPressed: MutableState<Boolean>? = null,
    isClickable: Boolean = true,
    isClickTimeoutEnabled: Boolean = false,
    isAnimationDisabled: Boolean = false,
    onActionClickListener: (() -> Unit)? = null,
    onFinishClick: () -> Unit,
) {
    // Kotlin's uppercase() ignores the device locale, so "skip" always becomes "SKIP". A null text
    // stays null, and the Text below is then left out.
    val displayText = if (isUpperCase) text?.uppercase() else text

    // The flag is inverted here: isAnimationDisabled = false gives isAnimated = true. The optional
    // onActionClickListener goes to onStartClick, and the required onFinishClick goes to onClick.
    ClickAnimateBlock(
        modifier = modifier,
        contentModifier = contentModifier,
        enabled = isClickable,
        enabledState = isPressed,
        isClickTimeoutEnabled = isClickTimeoutEnabled,
        isAnimated = !isAnimationDisabled,
        shape = shape,
        onStartClick = onActionClickListener,
        onClick = onFinishClick,
    ) {
        // Modifier order matters here. alpha fades the fill, border and content together. The fill
        // and border are drawn over the full box. Padding comes last, so the icon and text sit
        // inside the painted area. The border is added only when isChecked is true.
        Box(
            modifier = contentModifier
                .alpha(alpha)
                .background(brush = background, shape = shape)
                .then(if (isChecked) Modifier.border(border = border, shape = shape) else Modifier)
                .padding(contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The icon and text share one row and are centred vertically, so an icon taller than
            // the text does not push the text to the top.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconId != null) {
                    // The null content description marks the icon as decorative. Without iconSize,
                    // the image takes the painter's own size.
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier,
                    )
                    // The spacer exists only when an icon is shown. With the default iconSpacing
                    // of 0.dp, the icon touches the text.
                    Spacer(modifier = Modifier.width(iconSpacing))
                }
                // A banner with no text and no icon is just the filled box, sized by its modifiers
                // and padding.
                if (displayText != null) {
                    // With the default maxLines of 1, longer text is cut off at one line, because
                    // Text clips overflow by default.
                    Text(
                        text = displayText,
                        style = style,
                        maxLines = maxLines,
                    )
                }
            }
        }
    }
}
