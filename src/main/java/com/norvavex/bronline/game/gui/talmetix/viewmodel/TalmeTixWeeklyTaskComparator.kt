/*
 * Orders task items ascending by the value of their state, the same rule as the daily comparator;
 * the weekly task list is sorted with it.
 */
package com.norvavex.bronline.game.gui.talmetix.viewmodel

import tasks.TalmeTixTaskItem
import java.util.Comparator

internal class TalmeTixWeeklyTaskComparator<T> : Comparator<TalmeTixTaskItem> {
    override fun compare(a: TalmeTixTaskItem, b: TalmeTixTaskItem): Int {
        return compareValues(a.state.value, b.state.value)
    }
}
