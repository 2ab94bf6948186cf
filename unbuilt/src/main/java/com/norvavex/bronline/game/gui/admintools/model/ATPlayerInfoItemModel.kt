package com.norvavex.bronline.game.gui.admintools.model

import ej.b_2
import res.R

/**
 * Field defaults apply when "p", "n" or "v" are missing from an item.
 */
data class ATPlayerInfoItemModel(
    @b_2("p")
    val imageId: Int? = null,
    @b_2("n")
    val text: String = "",
    @b_2("v")
    val value: Int = 0
) {
    val imageRes: Int
        get() {
            // A null or unknown imageId falls back to the logo, so new server ids never fail.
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
