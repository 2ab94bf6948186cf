package com.norvavex.bronline.game.gui.gifts

import android.graphics.Bitmap
import com.norvavex.bronline.game.GameRender
import ge.NamedImageRequest
import z1.q_2

class GiftRenderListener(
    val imageKey: String,
    val viewModel: GiftsViewModel,
    val isInitStart: Boolean
) : GameRender.GameRenderListener {

    override fun OnRenderComplete(index: Int, rendered: Bitmap?) {
        // A null bitmap throws here instead of being skipped; the render index is ignored.
        val namedBitmap = q_2(rendered!!)
        viewModel.updateGiftBanner(
            isInitStart,
            NamedImageRequest(namedBitmap, key = imageKey)
        )
    }
}
