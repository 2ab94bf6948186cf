package com.norvavex.bronline.game.gui.donate.data

/** donate-items.json: the donate shop items. */
data class DonateItemList(
    val array: List<DonateItem> = emptyList(),
)
