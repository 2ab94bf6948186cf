package com.norvavex.bronline.game.gui.tuning.data

/** A tuning screen (tune-screens.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class TuneGuiScreenObj
