package actions

/**
 * The season-pass screen's sender of the player's actions to the engine. The tree shows neither
 * the screen's id nor these messages' JSON, so no sender is written: whoever opens the screen
 * hands one in.
 */
interface ActionWithJson {
    fun sendSelectLevel(level: Int)
    fun sendBuyLevels(levels: Int)
    fun sendBuyAll()
    fun sendShowLayout(layout: Int)
    fun sendRefresh()
    fun sendExchangeTask(taskId: Int)
}
