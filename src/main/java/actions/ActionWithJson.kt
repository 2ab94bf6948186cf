package actions

/**
 * The season-pass screen's sender of the player's actions to the engine; the program's own is
 * `gui.talmetix.TalmeTixSender`, which the graph hands to the pass's view model.
 */
interface ActionWithJson {
    fun sendSelectLevel(level: Int)
    fun sendBuyLevels(levels: Int)
    fun sendBuyAll()
    fun sendShowLayout(layout: Int)
    fun sendRefresh()
    fun sendExchangeTask(taskId: Int)
    fun sendExchangeTask(lvl: Int, exchange: Int)
    fun sendClearSceneCef()
    fun sendActivationScreenClose()
}
