/*
 * Chooses which picture the card shows as the flip angle crosses 90 degrees, writing the result
 * into the caller's isRotated and imageResId state.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import checks.isValidImageRes

suspend fun GiftsOpenPrizeRotateEffect(
    isRotateMoreHalf: Boolean,
    imageBitmap: ImageBitmap?,
    @DrawableRes rewardImageRes: Int,
    @DrawableRes giftImageRes: Int,
    isRotated: MutableState<Boolean>,
    imageResId: MutableIntState
) {
    if (isRotateMoreHalf && imageBitmap == null && rewardImageRes.isValidImageRes()) {
        isRotated.value = true
        imageResId.intValue = rewardImageRes
        return
    }

    if (isRotateMoreHalf && imageBitmap != null) {
        isRotated.value = true
        return
    }

    // Reached before the half turn, or past it with no bitmap and an invalid reward resource;
    // isRotated is left unchanged.
    imageResId.intValue = giftImageRes
}
