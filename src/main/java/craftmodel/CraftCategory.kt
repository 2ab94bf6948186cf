package craftmodel

import android.graphics.Bitmap
import app.res.ColorRes

/**
 * A category of the workshop's recipes as its list shows it; [hasBadge] marks one holding a new
 * element (the badge), [x]/[y] the list's scroll position when it is chosen.
 */
data class CraftCategory(
    val categoryId: Int = -1,
    val categoryName: String = "",
    val categoryIcon: Bitmap? = null,
    val hasBadge: Boolean = false,
    val isSelected: Boolean = false,
    val x: Int = 0,
    val y: Int = 0,
) {
    val backgroundColorRes: Int get() = if (isSelected) ColorRes.white else ColorRes.gray_blue
    val iconColorRes: Int get() = if (isSelected) ColorRes.black_gray_blue_2 else ColorRes.white
}

/** The list's scroll position. */
data class CraftPosition(val x: Int = 0, val y: Int = 0)
