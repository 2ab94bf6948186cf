/*
 * Writes each bitmap that GameRender reports as finished into a Compose state, ignoring the render
 * id, so readers of that state recompose.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.GameRender

internal class GameRenderBitmapListener(
    private val target: MutableState<Bitmap?>
) : GameRender.GameRenderListener {

    override fun OnRenderComplete(id: Int, bmp: Bitmap) {
        target.value = bmp
    }
}
