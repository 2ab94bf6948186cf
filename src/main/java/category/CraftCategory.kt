package category

import android.graphics.Bitmap

/** A tab button of the holiday events screen, built from the event's settings. */
data class CraftCategory(
    val id: Int = 0,
    val name: String = "",
    val imagePath: Bitmap? = null,
    val isFirst: Boolean = false,
    val isHasUpdates: Boolean = false,
    val gradeList: List<Int> = emptyList(),
    val rewardImages: List<String> = emptyList(),
    val isSelected: Boolean = false,
    val stateBtn: Boolean = false,
)
