package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush

/**
 * Brushes of a carousel scrollbar: [get] gives the track brush and [thumbBrush] the thumb brush,
 * each for the pressed or the idle bar.
 */
@Immutable
class CarouselStyle(
    val thumbColor: Brush,
    val pressedThumbColor: Brush,
    val trackColor: Brush,
    val pressedTrackColor: Brush,
) {
    operator fun get(pressed: Boolean): Brush = if (pressed) pressedTrackColor else trackColor

    fun thumbBrush(pressed: Boolean): Brush = if (pressed) pressedThumbColor else thumbColor
}
