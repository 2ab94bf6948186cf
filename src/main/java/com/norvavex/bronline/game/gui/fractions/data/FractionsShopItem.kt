package com.norvavex.bronline.game.gui.fractions.data

/** A fraction store item (fractionMenuStore.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class FractionsShopItem
