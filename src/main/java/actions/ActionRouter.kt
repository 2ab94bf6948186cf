package actions

/**
 * The entertainment-system screen's sender of the player's actions to the engine (the view
 * models' `actionWithJson`). No code of the tree sends through it and the tree shows neither the
 * screen's id nor its JSON, so it has no members: whoever opens the screen hands one in.
 */
interface ActionRouter
