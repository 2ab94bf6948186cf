package debugrequest

import com.norvavex.bronline.game.GuiManager

/**
 * What `launcher/di/DebugGuiRequestSenderProvider` builds on the game's [GuiManager], a new one on each get(). No file of
 * the tree calls a member of it or says what it sends, so it holds the manager and no more.
 */
class DebugGuiRequestSender(val guiManager: GuiManager)
