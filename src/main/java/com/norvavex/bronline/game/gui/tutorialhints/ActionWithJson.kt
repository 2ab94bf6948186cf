package com.norvavex.bronline.game.gui.tutorialhints

/**
 * The tutorial-hints screen's sender of the player's tap on its tasks to the engine (callers also
 * name it ActionWithJSON and ActionsWithJSON). The tree shows neither the screen's id nor the
 * message's JSON, so no sender is written here (TutorialHintsScreenProvider, which builds one from
 * GuiManager, stays out): whoever builds the view model hands one in.
 */
fun interface ActionWithJson {
    fun execute()
}
