package com.norvavex.bronline.game.gui.smieditor.data

/** The SMI editor list (cars-and-accessories.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class SmiList
