package ed

/** A filter group of a list screen (marketplace, craft) with its check boxes. */
data class FilterItem(
    val id: Int = 0,
    val name: String = "",
    val checkBoxes: List<FilterCheckBox> = emptyList(),
)

/** One filter's check box; a click flips [isChecked]. */
data class FilterCheckBox(
    val id: Int = 0,
    val name: String = "",
    var isChecked: Boolean = false,
)
