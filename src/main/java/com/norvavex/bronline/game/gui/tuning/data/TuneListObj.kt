package com.norvavex.bronline.game.gui.tuning.data

/** tune-items.json: the tuning items. */
data class TuneListObj(
    val array: List<TuneObj> = emptyList(),
)
