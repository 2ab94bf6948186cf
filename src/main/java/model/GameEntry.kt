package model

/** One mini-game of the entertainment system's list; [context] is its description. */
data class GameEntry(
    val id: Int,
    val name: String,
    val image_id: Int,
    val numPeopleInGame: Int,
    val timeToStart: Int,
    val context: String,
)
