/*
 * Holds one game item's id, flags, name and optional bitmap, and picks its indicator dimension
 * from its selection state.
 */
package jalrivia

import android.graphics.Bitmap
import app.R

/**
 * Immutable data model holding a holiday event game item.
 */
data class JalriViaGameItemModel(
    val id: Int = -1,
    val isSelected: Boolean = false,
    val isPlayable: Boolean = false,
    val gameName: String = "",
    val gameImage: Bitmap? = null,
) {
    /**
     * Builds a new instance with only isSelected replaced and leaves this one unchanged, the same
     * as copy(isSelected = selected).
     */
    fun withSelected(selected: Boolean): JalriViaGameItemModel {
        return JalriViaGameItemModel(
            id = id,
            isSelected = selected,
            isPlayable = isPlayable,
            gameName = gameName,
            gameImage = gameImage,
        )
    }

    /**
     * Returns a dimension resource id, not pixels: selected items map to _2wdp, all others to
     * minus_one_dp.
     */
    fun getIndicatorSize(): Int {
        return if (isSelected) {
            R.dimen._2wdp
        } else {
            R.dimen.minus_one_dp
        }
    }
}
