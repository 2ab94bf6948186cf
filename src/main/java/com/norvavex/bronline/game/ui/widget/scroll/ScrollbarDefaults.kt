package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.ui.graphics.Brush

/**
 * Pressed and unpressed slots get the same brush, so a scrollbar built from scrollbarColors looks
 * the same while it is being dragged.
 */
object ScrollbarDefaults {

    /* The opacity of background alpha */
    const val BgAlpha = 0.25f

    /** Creates a [CarouselStyle] holding the brushes used by the scrollbar.
     *
     * @param thumbBrush The brush used for the scrollbar thumb, pressed or not.
     * @param backgroundBrush The brush used by the background, pressed or not.
     */
    fun scrollbarColors(thumbBrush: Brush, backgroundBrush: Brush) =
        CarouselStyle(
            thumbColor = thumbBrush,
            pressedThumbColor = thumbBrush,
            trackColor = backgroundBrush,
            pressedTrackColor = backgroundBrush
        )
}
