/*
 * Takes a finished bitmap from the game renderer and hands it to the view model as a gift banner
 * keyed by imageKey, with the isInitStart flag fixed when the listener was built.
 */
package com.norvavex.bronline.game.gui.gifts

import android.graphics.Bitmap
import com.norvavex.bronline.game.GameRender
import androidx.compose.ui.graphics.asImageBitmap
import image.NamedImageRequest

class GiftRenderListener(
    val imageKey: String,
    val viewModel: GiftsOpenPrizeViewModel,
    val isInitStart: Boolean
) : GameRender.GameRenderListener {

    /**
     * The index argument is ignored; only the bitmap is passed on.
     */
    override fun OnRenderComplete(index: Int, rendered: Bitmap) {
        val namedBitmap = rendered!!.asImageBitmap()
        viewModel.updateGiftBanner(
            isInitStart,
            NamedImageRequest(namedBitmap, key = imageKey)
        )
    }
}
