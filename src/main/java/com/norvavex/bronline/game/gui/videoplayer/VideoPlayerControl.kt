package com.norvavex.bronline.game.gui.videoplayer

import androidx.media3.common.Player

/**
 * The view model's hold on the player that the screen shows (`getPlayer()`): the video widget hands
 * its media3 player in once it has built it; before that each call does nothing.
 */
class VideoPlayerControl {
    var player: Player? = null

    /** Takes the modal off the video: the paused video plays on. */
    fun hide() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        player?.release()
        player = null
    }
}
