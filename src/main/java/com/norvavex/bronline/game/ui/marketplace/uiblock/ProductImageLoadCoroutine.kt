/*
 * Loads a product's preview bitmap into a Compose state holder, first clearing any previous bitmap
 * and then storing the result of renderPreview.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import model.MarketplaceProduct

class ProductImageLoadCoroutine(
    context: Context,
    product: MarketplaceProduct,
    productImage: MutableState<Bitmap?>
) {

    private val context = context
    private val product = product
    private val productImage = productImage

    suspend fun load() {
        // Readers of the state see null while the new preview is rendered.
        if (productImage.value != null) {
            productImage.value = null
        }

        productImage.value = renderPreview(context, product)
    }

}
