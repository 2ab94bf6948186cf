package levels

/** A pack of season-pass levels offered in the level-up dialog: [quantity] levels for [price]. */
data class LevelItem(
    val title: String,
    val quantity: Int,
    val price: Int,
    val isRoundedCorner: Boolean,
    val startPadding: Int,
)
