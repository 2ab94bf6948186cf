/*
 * Orders case rewards by their rarity, lowest first, using compareValues.
 */
package com.norvavex.bronline.game.gui.cases

import kotlin.comparisons.compareValues
import model.CaseReward

class CaseItemComparator : Comparator<CaseReward> {
    override fun compare(a: CaseReward, b: CaseReward): Int = compareValues(a.rarity, b.rarity)
}
