package com.norvavex.bronline.game.gui.fractions.data

/** Fraction tasks (fractionTask.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class FractionQuestsObj
