package selection

/** The donate catalogue's selection: the place of the item chosen last (`DonateSelectionCollector`). */
data class SelectionState(
    val position: Int,
)
