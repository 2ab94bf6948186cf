/*
 * Describes one player info row that Gson decodes from the short keys "p", "n" and "v", and maps
 * its numeric image id to a drawable for display.
 */
package com.norvavex.bronline.game.gui.admintools.model

import com.google.gson.annotations.SerializedName
import res.R

data class ATPlayerInfoItemModel(
    @SerializedName("p")
    val imageId: Int? = null,
    @SerializedName("n")
    val text: String = "",
    @SerializedName("v")
    val value: Int = 0
) {
    /**
     * Computed on every access. Ids 1 through 8 pick their icons, and null or any other id, such
     * as 0 or 12, falls back to ic_br_logo.
     */
    val imageRes: Int
        get() {
            return when(imageId) {
                1 -> R.drawable.ic_player_info_level
                2 -> R.drawable.ic_player_info_hp
                3 -> R.drawable.ic_player_info_armor
                4 -> R.drawable.ic_player_info_speed
                5 -> R.drawable.ic_player_info_ping
                6 -> R.drawable.ic_player_info_money
                7 -> R.drawable.ic_player_info_transport
                8 -> R.drawable.ic_player_info_transport_strength
                else -> R.drawable.ic_br_logo
            }
        }
}
