/*
 * Display mode kept in the UI state: MODAL_WINDOW when the request's "t" equals 1, otherwise
 * PLAYER.
 */
package com.norvavex.bronline.game.gui.videoplayer

enum class PlayerMode {
    MODAL_WINDOW,
    PLAYER
}
