package com.norvavex.bronline.game.gui.talmetix

/** The donate shop's start pages that the season pass opens it on (`DonateViewModel.setStartLayout`). */
enum class DonateId(val page: Int) {
    WHAT_GET(9),
}
