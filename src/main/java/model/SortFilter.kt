package model

import res.R

/** A marketplace list's sort, with the value sent to the engine. */
enum class SortFilter(val value: Int, val titleRes: Int, val iconRes: Int) {
    NEW(0, R.string.marketplace_sort_new, R.drawable.ic_sort_down),
    OLD(1, R.string.marketplace_sort_old, R.drawable.ic_sort_up),
    ASCENDING(2, R.string.marketplace_sort_ascending, R.drawable.ic_sort_up),
    DESCENDING(3, R.string.marketplace_sort_descending, R.drawable.ic_sort_down)
}
