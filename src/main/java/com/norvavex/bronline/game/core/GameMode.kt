/*
 * Four game modes: one networked and three offline ones.
 */
package com.norvavex.bronline.game.core

enum class GameMode {
    GAME_NET, GAME_OFFLINE, TEST_SCENE_OFFLINE, VIEWER_OFFLINE
}
