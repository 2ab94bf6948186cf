package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

/**
 * Content of [Slider]: picks the largest font size that lets [text] fit into the box constraints
 * and displays the text with it.
 *
 * Candidate sizes are the sp values of [tickValues] lying between [stepSize] and [maxSize];
 * when there are none, they are generated between those bounds in increments of [minSize].
 *
 * @param minSize Increment between generated font sizes; never below the density based minimum.
 * @param maxSize Largest font size, also limited by the smaller side of the box.
 * @param stepSize Smallest font size.
 * @param tickValues Preset font sizes to choose from.
 * @param textStyle Text style merged into the local text style.
 * @param text Text to display.
 * @param scale Extra line height, as a fraction of the font size.
 * @param maxLines Maximum number of lines of the text.
 * @param alignment Alignment of the text in its box, also used to pick the text alignment.
 * @param labels Inline content of the text.
 * @param textColor Color of the text.
 * @param indicatorColor Letter spacing of the text.
 * @param onTextLayout Callback to be invoked when the text layout is calculated.
 * @param density Density outside of [Slider].
 */
@Composable
internal fun BoxWithConstraintsScope.SliderContent(
    minSize: TextUnit,
    maxSize: TextUnit,
    stepSize: TextUnit,
    tickValues: NicknameFragment<List<TextUnit>>,
    textStyle: TextStyle,
    text: AnnotatedString,
    scale: Float,
    maxLines: Int,
    alignment: Alignment,
    labels: NicknameFragment<Map<String, InlineTextContent>>,
    textColor: Color,
    indicatorColor: TextUnit,
    onTextLayout: (TextLayoutResult) -> Unit,
    density: Density
) {

    // This is the smallest allowed increment between generated sizes. It uses the outer density,
    // not the one with font scale 1. For example, density 2.0 and font scale 1.0 give 0.5.
    val minValue: Float = remember(minSize) {
        val smallestStep = density.fontScale / density.density
        if (minSize.isSpecified) minSize.value.coerceAtLeast(smallestStep) else smallestStep
    }

    // The Dp numbers of the box are compared directly with sp numbers. This holds because Slider
    // fixes font scale at 1. A 40 by 100 box gives a limit of 40.
    val adaptiveLimit: Float = remember(maxWidth, maxHeight, maxSize) {
        val boxLimit = min(maxWidth.value, maxHeight.value)
        if (maxSize.isSpecified) maxSize.value.coerceAtMost(boxLimit) else boxLimit
    }

    // This is the smallest font size, clamped into the range. coerceIn requires minValue to be no
    // greater than adaptiveLimit, so a box smaller than that throws.
    val step: Float = remember(stepSize, minValue, adaptiveLimit) {
        if (stepSize.isSpecified) stepSize.value.coerceIn(minValue..adaptiveLimit) else minValue
    }

    // Ticks that are not sp or lie out of range are dropped. The rest are sorted largest first, so
    // a lower index means a bigger font.
    val countOfTicks: List<TextUnit> = remember(tickValues, step, adaptiveLimit, minValue) {
        tickValues.value.filter { size ->
            size.isSp && size.value in step..adaptiveLimit
        }.sortedWith(DescendingDpComparator())
            .ifEmpty { getSmallestTicks(step, adaptiveLimit, minValue) }
    }

    // Font padding is included and the line height is trimmed at both ends, so the measured height
    // follows the glyphs the same way for every candidate.
    val style = LocalTextStyle.current.merge(textStyle).copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        )
    )

    var modStyle = style
    // This can be empty when no multiple of minValue falls in range. In that case the merged
    // style's own font size is kept.
    if (countOfTicks.isNotEmpty()) {
        // binary search over sizes sorted from largest to smallest
        var start = 0
        var end = countOfTicks.lastIndex
        while (start <= end) {
            // Written this way so that start + end is never formed.
            val pivot = (end - start) / 2 + start
            val fontSize = countOfTicks[pivot]
            val candidateStyle = style.copy(
                fontSize = fontSize,
                lineHeight = fontSize * (1 + scale)
            )
            val textMeasurer = rememberTextMeasurer()
            val layoutResult = textMeasurer.measure(
                text = text,
                style = candidateStyle,
                overflow = TextOverflow.Visible,
                softWrap = true,
                maxLines = maxLines,
                constraints = constraints
            )
            // On overflow the search moves to smaller sizes at higher indices; on a fit it tries
            // larger ones. When it ends, start is the first index that fits.
            if (layoutResult.hasVisualOverflow) start = pivot + 1 else end = pivot - 1
        }
        // If no size fits, start equals the list size and is clamped to the smallest size, which
        // still overflows.
        val fontSize = countOfTicks[start.coerceAtMost(countOfTicks.lastIndex)]
        modStyle = style.copy(
            fontSize = fontSize,
            lineHeight = fontSize * (1 + scale)
        )
    }

    Text(
        text = text,
        modifier = Modifier,
        color = textColor,
        fontSize = TextUnit.Unspecified,
        letterSpacing = indicatorColor,
        textAlign = alignment.getTextOrientation(),
        overflow = TextOverflow.Visible,
        softWrap = true,
        maxLines = maxLines,
        minLines = 1,
        inlineContent = labels.value,
        onTextLayout = onTextLayout,
        style = modStyle
    )
}

/**
 * Any alignment that is not a known start or center alignment, including custom ones, maps to End.
 */
private fun Alignment.getTextOrientation(): TextAlign = when (this) {
    Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart -> TextAlign.Start
    Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> TextAlign.Center
    else -> TextAlign.End
}

/** Font sizes from [end] down to [start] that are multiples of [step], largest first. */
private fun getSmallestTicks(start: Float, end: Float, step: Float): List<TextUnit> {
    // For start 5, end 12 and step 2, first is 3 and last is 6, giving 12, 10, 8 and 6. The count
    // is never negative while start is no greater than end.
    val first = ceil(start / step).toInt()
    val last = floor(end / step).toInt()
    return List(last - first + 1) { index -> ((last - index) * step).sp }
}
