package model

/**
 * A line of a mini-game's top. The only caller in the tree (the player's own line) passes 0 for
 * the last two values; what they hold is not shown.
 */
data class TopPosition(
    val points: Int,
    val nick: String,
    val gameId: Int,
    val peopleCount: String,
    val value4: Int,
    val value5: Int,
)
