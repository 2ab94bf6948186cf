package gasmanstate

/**
 * The gas-man screen's state. [vmcUiState] holds the colours its layout binds to the pipes: no file
 * of the tree gives them, so they are plain placeholders (the corner pieces grey, the straight
 * pieces blue, the tee pieces green).
 */
data class GasManUiState(
    val isLoading: Boolean = false,
    val gasLevels: List<Int> = emptyList(),
    val step: Int = 0,
    val index: Int = 0,
    val isSpecial: Boolean = false,
    val items: List<Int> = emptyList(),
    val selectedItem: GasManState? = null,
    val vmcUiState: GasManState? = GasManState(
        guidWayColor = 0xFF3D7DD8.toInt(),
        iconTubesColor = 0xFF3DAA5C.toInt(),
        iconPipesColor = 0xFF9AA3AE.toInt(),
    ),
)

/** An item of the gas-man screen (by [index]) and the colours its layout binds to the pipes. */
data class GasManState(
    val index: Int = 0,
    val guidWayColor: Int = 0,
    val iconTubesColor: Int = 0,
    val iconPipesColor: Int = 0,
)
