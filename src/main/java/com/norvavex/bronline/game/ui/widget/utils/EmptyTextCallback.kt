package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.ui.text.TextLayoutResult

/**
 * Text layout callback that does nothing; the default of [TextSlider].
 */
internal val EmptyTextCallback: (TextLayoutResult) -> Unit = {}
