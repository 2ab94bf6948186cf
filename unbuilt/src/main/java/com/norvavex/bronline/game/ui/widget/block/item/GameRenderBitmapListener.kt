package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal class GameRenderBitmapListener(
    private val target: MutableState<Bitmap?>
) : Function1<Bitmap, Unit> {

    /**
     * Each delivered bitmap replaces the state value, so the last delivery wins.
     */
    override fun invoke(bitmap: Bitmap) {
        target.value = bitmap
    }
}
