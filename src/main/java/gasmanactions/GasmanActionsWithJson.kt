package gasmanactions

/**
 * The gas-man screen's sender of the player's actions to the engine. The tree shows neither the
 * screen's id nor these messages' JSON, so no sender is written: whoever opens the screen hands one
 * in.
 */
interface GasmanActionsWithJson {
    fun sendAction(action: Int)
    fun sendGasAnimated()
}
