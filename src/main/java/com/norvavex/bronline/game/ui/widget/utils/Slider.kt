package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Text whose font size is chosen so that it fits the available space.
 *
 * The font size lies between [minPosition] and [maxPosition]; it is taken from [tickPositions]
 * or, when none of those fit the range, generated in increments of [step].
 * All three sizes must be given in sp or be unspecified.
 *
 * @param text The text to display.
 * @param modifier Modifier to be applied to the layout.
 * @param tickPositions Preset font sizes to choose from.
 * @param minPosition The smallest font size.
 * @param maxPosition The largest font size.
 * @param step The increment between generated font sizes.
 * @param orientation Alignment of the text inside its box; also decides the text alignment.
 * @param textColor Color of the text.
 * @param letterSpacing Letter spacing of the text.
 * @param scale Extra line height, as a fraction of the font size.
 * @param maxLines Maximum number of lines.
 * @param labels Inline content of the text.
 * @param onTextLayout Callback function to handle layout information for the text.
 * @param style The base text style.
 */
@Composable
fun Slider(
    text: AnnotatedString,
    modifier: Modifier,
    tickPositions: NicknameFragment<List<TextUnit>>,
    minPosition: TextUnit,
    maxPosition: TextUnit,
    step: TextUnit,
    orientation: Alignment,
    textColor: Color,
    letterSpacing: TextUnit,
    scale: Float,
    maxLines: Int,
    labels: NicknameFragment<Map<String, InlineTextContent>> = NicknameFragment(emptyMap()),
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle
) {
    // Sizes are compared as raw numbers, so only sp or unspecified are allowed. Any other type
    // throws IllegalStateException during composition.
    val allowedTypes = remember { listOf(TextUnitType.Unspecified, TextUnitType.Sp) }
    check(minPosition.type in allowedTypes)
    check(maxPosition.type in allowedTypes)
    check(step.type in allowedTypes)

    val density = LocalDensity.current
    // The font scale is fixed at 1 so that sp values equal dp numerically when measured against
    // the box, and the user's font scale cannot push text past it. The real density is still
    // passed on for the minimum increment.
    CompositionLocalProvider(
        LocalDensity provides Density(
            density.density,
            1.0f
        )
    ) {
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = orientation
        ) {
            // The names cross here: step becomes the increment, minSize, and minPosition becomes
            // the smallest size, stepSize.
            SliderContent(
                minSize = step,
                maxSize = maxPosition,
                stepSize = minPosition,
                tickValues = tickPositions,
                textStyle = style,
                text = text,
                scale = scale,
                maxLines = maxLines,
                alignment = orientation,
                labels = labels,
                textColor = textColor,
                indicatorColor = letterSpacing,
                onTextLayout = onTextLayout,
                density = density
            )
        }
    }
}

/**
 * [Slider] for a plain string.
 *
 * @param text The string to display.
 * @param modifier The modifier to apply to the layout.
 * @param tickPositions Preset font sizes to choose from.
 * @param minPosition The smallest font size.
 * @param maxPosition The largest font size.
 * @param step The increment between generated font sizes.
 * @param orientation Alignment of the text inside its box.
 * @param textColor Color of the text.
 * @param letterSpacing Letter spacing of the text.
 * @param scale Extra line height, as a fraction of the font size.
 * @param maxLines Maximum number of lines.
 * @param onTextLayout A callback that is invoked when the text layout changes.
 * @param style The base text style.
 */
@Composable
fun TextSlider(
    text: String,
    modifier: Modifier,
    tickPositions: NicknameFragment<List<TextUnit>>,
    minPosition: TextUnit,
    maxPosition: TextUnit,
    step: TextUnit = TextUnit.Unspecified,
    orientation: Alignment = Alignment.TopStart,
    textColor: Color = Color.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    scale: Float = 0.1f,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit = EmptyTextCallback,
    style: TextStyle
) {
    // Wrapped with no spans, so the default empty labels never match inline content.
    Slider(
        text = AnnotatedString(text),
        modifier = modifier,
        tickPositions = tickPositions,
        minPosition = minPosition,
        maxPosition = maxPosition,
        step = step,
        orientation = orientation,
        textColor = textColor,
        letterSpacing = letterSpacing,
        scale = scale,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * This uses the given density's font scale as well. For example, 30px at density 2 and font scale
 * 1.5 gives 10sp.
 */
fun pxToSp(px: Float, density: Density): TextUnit = with(density) { px.toSp() }
