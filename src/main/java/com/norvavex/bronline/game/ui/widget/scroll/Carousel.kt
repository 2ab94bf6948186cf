/*
 * Draws a small scroll indicator for lazy lists and lazy grids. CarouselWithState and Carousel
 * turn the scroll state into three pixel lengths: full content length, maximum scroll distance and
 * current scroll position. They pass these to CarouselContent, either through CarouselLayout or
 * directly. CarouselContent validates the percentage bounds, skips drawing when either length is
 * not positive, and hands a remembered CarouselDrawer to a fixed-size Canvas. drawScrollBar is the
 * line-drawing step that the drawer uses for both track and thumb.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Bounds on the thumb's share of the bar length; CarouselContent requires 0 < min ≤ max < 1.
 */
const val DefaultCarouselMaxPercentage = 0.8f
const val DefaultCarouselMinPercentage = 0.2f
private val DefaultCarouselWidth = 60.dp
private val DefaultCarouselHeight = 4.dp

// Scroll indicator for a lazy list whose content length is [itemCount] pixels;
// [scrolled] reports how far the list is scrolled
@Composable
fun CarouselLayout(
    state: LazyListState,
    itemCount: Int,
    modifier: Modifier,
    minPercentage: Float,
    maxPercentage: Float,
    style: CarouselStyle,
    scrolled: () -> Int
) {
    val scrollOffset = scrolled()
    // Content length minus the viewport end gives the maximum scroll distance, e.g. 1072 - 500 =
    // 572 px; it is zero or negative when everything fits, and CarouselContent then draws nothing.
    val visibleCount = itemCount - state.layoutInfo.viewportEndOffset

    CarouselContent(
        scrollOffset = scrollOffset,
        visibleItemsCount = visibleCount,
        totalItemsCount = itemCount,
        modifier = modifier,
        isSystemInDarkTheme = state.isScrollInProgress,
        minPercentage = minPercentage,
        maxPercentage = maxPercentage,
        style = style
    )
}

@Composable
fun CarouselWithState(
    state: LazyListState,
    modifier: Modifier,
    minPercentage: Float = DefaultCarouselMinPercentage,
    maxPercentage: Float = DefaultCarouselMaxPercentage,
    style: CarouselStyle
) {
    // Every item is sized like the last visible one; with no visible items the dimension is 0 and
    // the content length becomes minus the spacing, which CarouselContent rejects.
    val offset = state.layoutInfo.mainAxisItemSpacing
    // Length of one item together with the spacing after it
    val visibleItemsDimension = state
        .layoutInfo
        .visibleItemsInfo
        .lastOrNull()
        ?.let { it.size + offset }
        ?: 0

    // Full content length of the list
    val itemCount = state.layoutInfo.totalItemsCount * visibleItemsDimension - offset

    // Example: 10 items of 100 px with 8 px spacing give 10 * 108 - 8 = 1072 px of content; first
    // index 3 with offset 20 scrolls 3 * 108 + 20 = 344 px.
    val scrolled = remember(state, visibleItemsDimension) {
        { state.firstVisibleItemIndex * visibleItemsDimension + state.firstVisibleItemScrollOffset }
    }

    CarouselLayout(
        state = state,
        itemCount = itemCount,
        modifier = modifier,
        minPercentage = minPercentage,
        maxPercentage = maxPercentage,
        style = style,
        scrolled = scrolled
    )
}

/**
 * Grid variant that measures in rows, using the last visible item's height as the row height, and
 * keeps derived lengths in saveable state.
 */
@Composable
fun Carousel(
    state: LazyGridState,
    modifier: Modifier,
    valueOfColumns: Int,
    minPercentage: Float,
    maxPercentage: Float,
    style: CarouselStyle
) {
    val itemLengthInPx = rememberSaveable { mutableIntStateOf(0) }
    val allItemsCount = rememberSaveable { mutableIntStateOf(0) }
    val ifWithPathRow = rememberSaveable { mutableStateOf(false) }
    val rows = rememberSaveable { mutableIntStateOf(0) }
    val allScrollSize = rememberSaveable { mutableIntStateOf(0) }
    val maxScroll = rememberSaveable { mutableIntStateOf(0) }

    // Scroll position read through derived states
    val scrollValueDp = remember { derivedStateOf { state.firstVisibleItemScrollOffset } }.value
    // Index 7 with 3 columns maps to row 2.
    val scrollOffsetDp = remember { derivedStateOf { state.firstVisibleItemIndex } }.value.let {
        // Row of the first visible item
        if (it == 0) 0
        else it / valueOfColumns
    }

    // Offset inside the first visible row plus the rows above it, e.g. 2 * 200 + 40 = 440 px.
    val totalScroll = (scrollValueDp) + (itemLengthInPx.intValue * scrollOffsetDp)
    val layoutInfo = remember { derivedStateOf { state.layoutInfo } }.value
    val firstVisibleItemHeight = layoutInfo.visibleItemsInfo.lastOrNull()?.size?.height

    if (firstVisibleItemHeight != null) {
        // Items are not measured yet
        if (firstVisibleItemHeight == 0) return

        // Runs after composition and only when the item count changes, so the row height is not
        // refreshed if items resize at the same count; its state writes trigger the recomposition
        // that first draws the bar.
        LaunchedEffect(state.layoutInfo.totalItemsCount) {
            itemLengthInPx.intValue = firstVisibleItemHeight
            allItemsCount.intValue = state.layoutInfo.totalItemsCount

            ifWithPathRow.value = allItemsCount.intValue % valueOfColumns != 0

            // Ceiling division: 10 items in 3 columns give 3 + 1 = 4 rows.
            rows.intValue = allItemsCount.intValue / valueOfColumns + if (ifWithPathRow.value) 1 else 0

            allScrollSize.intValue = rows.intValue * itemLengthInPx.intValue

            // 4 rows of 200 px give 800 px; a viewport ending at 500 leaves 300 px of scroll.
            maxScroll.intValue = allScrollSize.intValue - state.layoutInfo.viewportEndOffset
        }
    }

    // Zero before the effect has run or when content exactly fills the viewport; negative values
    // pass here but stop in CarouselContent.
    maxScroll.intValue.takeIf { it != 0 } ?: return

    CarouselContent(
        scrollOffset = totalScroll,
        visibleItemsCount = maxScroll.intValue,
        totalItemsCount = allScrollSize.intValue,
        modifier = modifier,
        isSystemInDarkTheme = state.isScrollInProgress,
        minPercentage = minPercentage,
        maxPercentage = maxPercentage,
        style = style
    )
}

/**
 * Full scroll length of the content is [totalItemsCount]
 * Maximum scroll distance is [visibleItemsCount]
 * How much the content is scrolled is [scrollOffset]
 */
@Composable
fun CarouselContent(
    scrollOffset: Int,
    visibleItemsCount: Int,
    totalItemsCount: Int,
    modifier: Modifier,
    isSystemInDarkTheme: Boolean,
    minPercentage: Float,
    maxPercentage: Float,
    style: CarouselStyle
) {
    // require throws IllegalArgumentException, so out-of-range percentages fail during
    // composition.
    val isMinValidRange = minPercentage > 0f
    require(isMinValidRange) { "min should be > 0f." }

    val isMiddleValidRange = minPercentage <= maxPercentage
    require(isMiddleValidRange) { "min should be < max." }

    val isMaxValidRange = maxPercentage < 1f
    require(isMaxValidRange) { "max should be less than 1f." }

    // Returning here also keeps CarouselDrawer from dividing by zero.
    if (totalItemsCount <= 0 || visibleItemsCount <= 0) {
        return
    }

    val boxModifier = modifier.size(
        width = DefaultCarouselWidth,
        height = DefaultCarouselHeight
    )

    // Keyed on every input, so a new drawer is built only when something it draws from changes.
    val onDraw = remember(
        totalItemsCount,
        visibleItemsCount,
        minPercentage,
        maxPercentage,
        scrollOffset,
        style,
        isSystemInDarkTheme
    ) {
        CarouselDrawer(
            itemCount = totalItemsCount,
            visibleCount = visibleItemsCount,
            minPercent = minPercentage,
            maxPercent = maxPercentage,
            firstVisibleIndex = scrollOffset,
            style = style,
            isSelected = isSystemInDarkTheme
        )
    }

    Canvas(
        modifier = boxModifier,
        onDraw = onDraw
    )
}

/**
 * The butt cap keeps the stroke from extending past start and end, so the thumb length is exact.
 */
fun drawScrollBar(
    isVertical: Boolean,
    radius: Float,
    scope: DrawScope,
    breadth: Float,
    brush: Brush,
    start: Float,
    end: Float
) {
    // Calculate the start coordinate depending on the scroll direction; the line runs along the middle of the bar.
    val startOffset = if (isVertical) Offset(x = radius, y = start) else Offset(x = start, y = radius)

    // Calculate the end coordinate depending on the scroll direction.
    val endOffset = if (isVertical) {
        Offset(x = radius, y = end)
    } else {
        Offset(x = end, y = radius)
    }

    // Draw the scroll bar using the calculated coordinates and style.
    scope.drawLine(
        brush = brush,
        start = startOffset,
        end = endOffset,
        strokeWidth = breadth,
        cap = StrokeCap.Butt
    )
}
