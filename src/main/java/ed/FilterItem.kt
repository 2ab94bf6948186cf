package ed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A filter group of a list screen (marketplace, craft) with its check boxes. */
data class FilterItem(
    val id: Int = 0,
    val name: String = "",
    val checkBoxes: List<FilterCheckBox> = emptyList(),
)

/**
 * One filter's check box; a click flips [isChecked] in place. It is snapshot state, so a shown box
 * redraws when it flips.
 */
class FilterCheckBox(
    val id: Int = 0,
    val name: String = "",
    isChecked: Boolean = false,
) {
    var isChecked by mutableStateOf(isChecked)

    fun copy(isChecked: Boolean = this.isChecked) = FilterCheckBox(id, name, isChecked)
}
