/*
 * Connects a GameRender callback to a suspended coroutine. When the render completes, the
 * continuation resumes with the bitmap, which is mirrored left to right when the product's render
 * type is 0.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.graphics.Bitmap
import android.graphics.Matrix
import com.norvavex.bronline.game.GameRender
import kotlinx.coroutines.CancellableContinuation
import model.MarketplaceProduct

class ProductImageRenderListener(private  val cont: CancellableContinuation<Bitmap>, private val product: MarketplaceProduct) : GameRender.GameRenderListener {
    override fun OnRenderComplete(renderId: Int, b: Bitmap) {
        // Nothing is done when the continuation is no longer active, for example after it has been
        // cancelled or already resumed.
        if (cont.isActive) {
            val finalBitmap = if (product.renderInfo.renderType == 0) {
                // Flip the bitmap horizontally
                val matrix = Matrix().apply { preScale(-1f, 1f) }
                Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, false)
            } else {
                // No need to flip
                b
            }
            cont.resume(finalBitmap) { _, _, _ -> }
        }
    }
}
