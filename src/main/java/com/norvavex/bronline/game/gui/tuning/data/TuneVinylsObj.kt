package com.norvavex.bronline.game.gui.tuning.data

/** A vinyl of tune-vinyls.json; selected and startVinyl mark the picked and the fitted vinyl. */
data class TuneVinylsObj(
    var selected: Boolean = false,
    var startVinyl: Boolean = false,
)
