package com.norvavex.bronline.game.gui.fractions

import android.app.Activity
import android.widget.ImageView
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopItem

object FractionsShopRenderer {
    @JvmStatic
    fun renderShopItem(
        activity: Activity, textureId: Int, textureId2: Int,
        thisObject: ImageView, item: FractionsShopItem?, scaledX: Float,
        scaledY: Float, scaledWidth: Float, scaledHeight: Float
    ) {
        // The game renderer draws into thisObject; ShopItemRenderCallback receives the activity,
        // the view and the item, which may be null.
        GameRender.getInstance().RequestRender(
            0,
            textureId,
            textureId2,
            3,
            3,
            scaledX,
            scaledY,
            scaledWidth,
            scaledHeight,
            ShopItemRenderCallback(
                activity,
                thisObject,
                item
            )
        )
    }
}
