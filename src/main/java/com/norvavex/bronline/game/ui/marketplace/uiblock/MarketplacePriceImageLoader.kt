/*
 * Prepares the bottom sheet's price text and product picture for an offer that has just been
 * opened. It writes the price label, clears any previous bitmap and marks the sheet as newly
 * opened. It then fills productImage either from the product's image URL or from an asynchronous
 * game render. A file-wide counter tags each call, so a render that finishes after a newer call is
 * ignored.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import model.MarketplaceOffer
import model.MarketplaceProduct
import res.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared by all calls, it holds the token of the newest request. Example: calls A and then B take
 * tokens 1 and 2. When A's render completes later, it sees 2 and does not overwrite B's image.
 */
private val latestRenderRequest = AtomicInteger(0)

suspend fun MarketplacePriceImageLoader(
    bottomSheetInfo: MarketplaceOffer,
    textFieldPrice: MutableState<String>,
    context: Context,
    product: MarketplaceProduct,
    priceForProductString: State<String>,
    productImage: MutableState<Bitmap?>,
    isFirstTimeOpen: MutableState<Boolean>
) {
    // Only offers of type 5 get a price label, formatted through a string resource from
    // priceForProductString. Every other type leaves the field empty.
    if(bottomSheetInfo.type == 5) {
        val priceText = context.getString(
            R.string.common_string_with_ruble,
            priceForProductString.value
        )
        textFieldPrice.value = priceText
    } else {
        textFieldPrice.value = ""
    }
    if (productImage.value != null) {
        productImage.value = null
    }

    isFirstTimeOpen.value = true

    val requestToken = latestRenderRequest.incrementAndGet()

    if (product.imageUrl.isNotEmpty()) {
        productImage.value = loadBitmap(context, product.imageUrl, 0f, 0f)
    } else {
        val gr = GameRender.getInstance()
        // The rotation angles fall back to 20, 180 and 45 when renderInfo leaves them null.
        gr.RequestRender(
            product.renderInfo.renderType,
            product.renderInfo.modelId,
            product.renderInfo.modelId,
            product.renderInfo.colorId,
            product.renderInfo.colorId,
            product.renderInfo.rotationX?.toFloat() ?: 20f,
            product.renderInfo.rotationY?.toFloat() ?: 180f,
            product.renderInfo.rotationZ?.toFloat() ?: 45f,
            product.renderInfo.zoom,
            object : GameRender.GameRenderListener {
                // Only the render for the most recently requested product updates productImage.
                override fun OnRenderComplete(renderId: Int, b: Bitmap) {
                    if (requestToken == latestRenderRequest.get()) {
                        productImage.value = b
                    }
                }
            }
        )
    }
}
