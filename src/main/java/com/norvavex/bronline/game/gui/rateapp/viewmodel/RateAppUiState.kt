package com.norvavex.bronline.game.gui.rateapp.viewmodel

import com.norvavex.bronline.game.common.ComponentMarker

/**
 * What `app.ui.rate.RateAppScreen` shows: the question (`expanded` false) or the five stars, which
 * of them are lit, and whether the dialog closes.
 */
data class RateAppUiState(
    val expanded: Boolean = false,
    val checkedStars: List<Boolean> = List(5) { false },
    val isNeedClose: Boolean = false,
) : ComponentMarker
