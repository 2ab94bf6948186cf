/*
 * Paints the indicator as a Canvas draw lambda: a track over the whole canvas, then a thumb on
 * top. The bar is vertical only when the canvas is taller than wide.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class CarouselDrawer(
    private val itemCount: Int,
    private val visibleCount: Int,
    private val minPercent: Float,
    private val maxPercent: Float,
    private val firstVisibleIndex: Int,
    private val style: CarouselStyle,
    private val isSelected: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val isRtl = scope.layoutDirection != LayoutDirection.Ltr
        val width = scope.drawContext
            .size
            .width
        val height = scope.drawContext
            .size
            .height
        val isVertical = height > width
        val carouselLength = if (isVertical) height else width
        val carouselBreadth = if (isVertical) width else height

        // Thumb share is the viewport's fraction of the content, clamped to the bounds: (1072 -
        // 572) / 1072 ≈ 0.47.
        val carouselSpan = ((itemCount - visibleCount).toFloat() / itemCount.toFloat())
            .coerceIn(minPercent, maxPercent)

        val lengthWithoutSpan = carouselLength * carouselSpan
        val availableSpan = carouselLength - lengthWithoutSpan
        // Scroll fraction times free travel: a 180 px bar gets a thumb of about 84 px and 96 px of
        // travel, so 286 of 572 scrolled places the thumb at 48 px.
        val proportion = (firstVisibleIndex.toFloat() / visibleCount) * availableSpan

        val radius = carouselBreadth / 2
        // Invert start position for horizontal RTL
        val startPosition = if (isRtl && !isVertical) availableSpan - proportion else proportion
        // The thumb ends one thumb length after its start, in both normal and mirrored layouts.
        val endPosition = startPosition + lengthWithoutSpan

        // Track
        drawScrollBar(
            isVertical,
            radius,
            scope,
            carouselBreadth,
            style[isSelected],
            start = 0f,
            end = carouselLength
        )

        // Thumb
        drawScrollBar(
            isVertical,
            radius,
            scope,
            carouselBreadth,
            style.thumbBrush(isSelected),
            start = startPosition,
            end = endPosition
        )
    }
}
