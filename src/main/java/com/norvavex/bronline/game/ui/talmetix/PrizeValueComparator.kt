/*
 * Orders prizes ascending by value. With compareValues, a null value sorts before any non-null
 * one.
 */
package com.norvavex.bronline.game.ui.talmetix

import model.DonateItemModel

internal class PrizeValueComparator : Comparator<DonateItemModel> {
    override fun compare(valueA: DonateItemModel, valueB: DonateItemModel): Int {
        return compareValues(valueA.value, valueB.value)
    }
}
