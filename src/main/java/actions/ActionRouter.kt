package actions

/**
 * The entertainment-system screen's sender of the player's actions to the engine (the view
 * models' `actionWithJson`), implemented on GuiManager by `EntertainmentSystemSender`.
 */
interface ActionRouter {
    /** The player picked the game [gameId]. */
    fun selectGame(gameId: Int)

    /** The player closed the screen. */
    fun close()
}
