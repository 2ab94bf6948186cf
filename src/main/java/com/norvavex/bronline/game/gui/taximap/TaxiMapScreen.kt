package com.norvavex.bronline.game.gui.taximap

import com.norvavex.bronline.game.GuiManager

/**
 * What `launcher/di/TaxiMapScreenProvider` builds on the game's [GuiManager], a new one on each get(). No file of
 * the tree calls a member of it or says what it sends, so it holds the manager and no more.
 */
class TaxiMapScreen(val guiManager: GuiManager)
