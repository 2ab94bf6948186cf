/*
 * Exposes the video player hint as a reusable composable content lambda.
 */
package com.norvavex.bronline.game.gui.videoplayer

import androidx.compose.runtime.Composable

internal object VideoPlayerComposables {

    val hintContent: @Composable () -> Unit = { VideoPlayerComposable() }
}
