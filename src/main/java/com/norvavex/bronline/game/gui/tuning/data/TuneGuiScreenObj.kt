package com.norvavex.bronline.game.gui.tuning.data

/** A tuning screen (tune-screens.json), read from the archive by JNIActivityViewModel: its menu of tuning kinds. */
data class TuneGuiScreenObj(
    val nodes: List<TuneGuiNodeObj> = emptyList(),
)
