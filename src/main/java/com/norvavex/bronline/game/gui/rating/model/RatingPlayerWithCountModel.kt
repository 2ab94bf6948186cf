/*
 * Rating entry read by Gson from single-letter JSON keys; any missing key leaves its field at the
 * empty or zero default.
 */
package com.norvavex.bronline.game.gui.rating.model

import com.google.gson.annotations.SerializedName

data class RatingPlayerWithCountModel(
    @SerializedName("n")
    val nick: String = "",
    @SerializedName("p")
    val counter: Int = 0,
    @SerializedName("g")
    val reward: String = "",
    @SerializedName("s")
    val playerServer: Int = 0
)
