/*
 * Loads a bitmap by name through BitmapLoader and stores it in the given Compose state, so
 * composables that read that state recompose with the image.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.BitmapLoader

suspend fun LoadPlatinumVipImageCoroutine(
    context: Context,
    platinumVipProductImageName: String,
    vipPlatinumImage: MutableState<Bitmap?>
) {
    vipPlatinumImage.value = BitmapLoader.loadBitmap(context, platinumVipProductImageName, 0f, 0f)
}
