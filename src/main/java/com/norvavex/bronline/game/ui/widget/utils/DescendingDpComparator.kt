package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.ui.unit.TextUnit

/**
 * Sorts [TextUnit] values in descending order of their numeric value.
 */
internal class DescendingDpComparator : Comparator<TextUnit> {

    /**
     * The arguments are swapped so larger values come first; the unit type is ignored.
     */
    override fun compare(a: TextUnit, b: TextUnit) = compareValues(b.value, a.value)
}
