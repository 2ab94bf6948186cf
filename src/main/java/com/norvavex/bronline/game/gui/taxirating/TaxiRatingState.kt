package com.norvavex.bronline.game.gui.taxirating

import com.norvavex.bronline.game.common.ComponentMarker

/** The ride rating dialog: what `RatingDialog` takes, and whether the screen closes. */
data class TaxiRatingState(
    val dismissOnTap: Boolean = false,
    val currentRating: Int = 0,
    val price: Int = 0,
    val startTaxiRatingMode: Int = 0,
    val command: Int = 0,
    val id: Int = 0,
    val value: Int = 0,
    val profit: Int = 0,
    val time: Int = 0,
    val isNeedClose: Boolean = false,
) : ComponentMarker
