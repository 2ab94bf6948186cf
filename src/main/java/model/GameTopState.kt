package model

/** The player's nick and yesterday's points and player counts, by game id. */
data class GameTopState(
    val participantNick: String,
    var yesterdayTop: List<Int>,
    var yesterdayGames: List<Int>,
)
