package com.norvavex.bronline.game.gui.fractions

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopItem

/**
 * Receives a shop item's rendered model: the bitmap is kept on the item (later binds reuse it) and
 * shown in the row's image on the UI thread.
 */
class FractionsShopRenderCallback(
    private val activity: Activity,
    private val imageView: ImageView,
    private val item: FractionsShopItem?,
) : GameRender.GameRenderListener {
    override fun OnRenderComplete(id: Int, bmp: Bitmap) {
        item?.render = bmp
        activity.runOnUiThread { imageView.setImageBitmap(bmp) }
    }
}
