/*
 * Holds one video's optional file, wait time and skippable flag, skippable by default.
 */
package com.norvavex.bronline.game.gui.videoplayer

import java.io.File

data class VideoConfiguration(
    val videoFile: File? = null,
    val waitTimeDuration: Long = 0,
    val isSkippable: Boolean = true
)
