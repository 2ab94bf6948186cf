package widgetactions

import com.norvavex.bronline.game.GuiManager

/**
 * What `launcher/di/WidgetActionsProvider` builds on the game's [GuiManager], a new one on each get(). No file of
 * the tree calls a member of it or says what it sends, so it holds the manager and no more.
 */
class WidgetActions(val guiManager: GuiManager)
