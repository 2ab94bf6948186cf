package com.norvavex.bronline.game.gui.fractions.data

import ej.b_2

/**
 * list defaults to null and itemClicked to -1 when absent.
 */
data class FractionsShopList(
    @b_2("fractionMenuStore")
    val list: List<FractionsShopItem>? = null,
    var itemClicked: Int = -1
)
