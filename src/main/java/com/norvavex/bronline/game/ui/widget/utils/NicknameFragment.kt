package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.runtime.Immutable

/**
 * The unchanging value that [Slider] takes its preset sizes and inline content in (the name is
 * the one its callers give it).
 */
@Immutable
class NicknameFragment<T>(val value: T)
