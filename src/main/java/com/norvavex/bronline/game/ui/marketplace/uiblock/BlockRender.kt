package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import model.MarketplaceProduct

/**
 * The product's picture (Kotlin of BlockRenderKt.java): its image file when it names one,
 * otherwise the engine's render of its model, missing rotations at 20, 180 and 45.
 */
suspend fun renderPreview(context: Context, product: MarketplaceProduct): Bitmap? {
    if (product.imageSource.isNotEmpty()) {
        return BitmapLoader.loadBitmap(context, product.imageSource, 0f, 0f)
    }
    return suspendCancellableCoroutine { cont ->
        val info = product.renderInfo
        GameRender.getInstance().RequestRender(
            info.renderType, info.modelId, info.modelId, info.colorId, info.colorId,
            info.rotationX ?: 20f, info.rotationY ?: 180f, info.rotationZ ?: 45f, info.zoom,
            ProductImageRenderListener(cont, product)
        )
    }
}
