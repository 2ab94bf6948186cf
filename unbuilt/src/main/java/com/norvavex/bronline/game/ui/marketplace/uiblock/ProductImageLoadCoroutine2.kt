/*
 * Loads a product's image into a Compose state holder. Any earlier bitmap is cleared first, so the
 * previous image is not shown while the new one loads.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import model.MarketplaceProduct

suspend fun ProductImageLoadCoroutine2(
    context: Context,
    product: MarketplaceProduct,
    productImage: MutableState<Bitmap?>
) {
    if (productImage.value != null) {
        productImage.value = null
    }
    val imageBitmap = loadImage(context, product)
    productImage.value = imageBitmap
}
