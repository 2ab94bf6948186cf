package model

import res.R

/**
 * A marketplace tab (1 profile, 2 all goods, 3 history, 4 liked, 5 my lots, 6 inventory) with its
 * own sort; [count] is the number it shows (the inventory's items).
 */
data class MarketplaceTab(
    val count: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val sortFilter: SortFilter = if (id == 3) SortFilter.NEW else SortFilter.DESCENDING,
    val isSelected: Boolean = false,
    val hasNotification: Boolean = false,
    val drawableIcon: Int = R.drawable.ic_boxes,
    val iconDisable: Int = R.drawable.ic_boxes,
) {
    val tabId: Int get() = id
    val tabType: Int get() = id
    val title: String get() = name
    val icon: Int get() = if (isSelected) drawableIcon else iconDisable
    val iconRes: Int get() = drawableIcon
    val iconOffset: Int get() = R.dimen._0wdp
    val isBadgeVisible: Boolean get() = hasNotification
    val backgroundColor: Int get() = if (isSelected) R.color.gray_blue else R.color.total_black_50
    val gradientColors: List<Int>
        get() = if (isSelected) listOf(R.color.gray_blue, R.color.black_gray_blue) else listOf(R.color.total_black_50, R.color.total_black_70)

    /** Profile and history show no filter; the profile no sort; all but lists hide the controls. */
    val isFilterHidden: Boolean get() = id == 1 || id == 3
    val isSortHidden: Boolean get() = id == 1
    val isControlsHidden: Boolean get() = id == 1
    val sortAlpha: Float get() = if (isSortHidden) 0f else 1f

    /** The tab's name and its sort as string ids (TabContent's two lines). */
    fun titleRes(): Int = when (id) {
        1 -> R.string.marketplace_tab_profile
        2 -> R.string.marketplace_tab_goods
        3 -> R.string.marketplace_tab_history
        4 -> R.string.marketplace_tab_liked
        5 -> R.string.marketplace_tab_my_lots
        else -> R.string.marketplace_inventory_tab
    }

    fun subtitleRes(): Int = sortFilter.titleRes
}
