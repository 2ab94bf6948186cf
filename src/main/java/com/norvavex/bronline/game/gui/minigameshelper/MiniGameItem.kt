package com.norvavex.bronline.game.gui.minigameshelper

/**
 * The minigame helper's kinds of game (`MiniGameLayout` picks the screen by its ordinal): a picture with
 * its texts, a timed game, and the finger-button game.
 */
enum class MiniGameItem {
    IMAGE,
    TIMED,
    FINGER,
}
