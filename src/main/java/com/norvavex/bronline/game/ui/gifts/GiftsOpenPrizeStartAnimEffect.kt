/*
 * Latches isStartAnim to true once the flip has finished and never sets it back.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.runtime.MutableState

suspend fun GiftsOpenPrizeStartAnimEffect(
    isRotationFinished: Boolean,
    isStartAnim: MutableState<Boolean>
) {
    if (isRotationFinished) isStartAnim.value = true
}
