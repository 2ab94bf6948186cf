package com.norvavex.bronline.game.gui.fractions

import android.app.Activity
import android.widget.ImageView
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopItem

object FractionsShopRenderer {
    @JvmStatic
    fun renderShopItem(
        activity: Activity, itemID: Int, modelID: Int,
        imageView: ImageView, box: FractionsShopItem?, xrot: Float,
        yrot: Float, zrot: Float, zoom: Float
    ) {
        // The game renderer draws into imageView; FractionsShopRenderCallback receives the activity,
        // the view and the item, which may be null.
        GameRender.getInstance().RequestRender(
            0,
            itemID,
            modelID,
            3,
            3,
            xrot,
            yrot,
            zrot,
            zoom,
            FractionsShopRenderCallback(
                activity,
                imageView,
                box
            )
        )
    }
}
