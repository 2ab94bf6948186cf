package com.norvavex.bronline.game.gui.youtubeplayer

import com.norvavex.bronline.game.common.ComponentMarker

/** The overlay's video ("watch?v=<id>" form, as the widget reads it) and whether it was closed. */
data class YoutubePlayerUiState(
    val videoId: String? = null,
    val watchedSeconds: Int = 0,
    val isClosed: Boolean = false
) : ComponentMarker
