package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel

/**
 * Requests a 3D render of the given gift; the result is handled by [GiftRenderListener].
 *
 * @param isFirst Passed on to the render listener.
 * @param gift The gift to render.
 * @param giftPos The render slot of the gift.
 */
internal fun GiftsOpenPrizeViewModel.updateGifts(isFirst: Boolean, gift: GiftsOpenPrizeGiftModel, giftPos: Int) {
    // zoom depends on the gift type
    val zoom = when(gift.giftId) {
        2 -> 1f
        7 -> 0.85f
        else -> 0.78f
    }
    // Only giftId, giftPos, value and zoom vary per call; the other render arguments are the same
    // for every gift.
    GameRender.getInstance().RequestRender(gift.giftId, giftPos, gift.value, 3, 3, 20f, 180f, 45f, zoom, GiftRenderListener(gift.textGift, this, isFirst))
}
