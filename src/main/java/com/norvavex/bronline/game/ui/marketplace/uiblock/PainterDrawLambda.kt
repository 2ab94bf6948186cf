/*
 * Draws the node's own content first and then the bitmap at the scope's origin, so the image
 * always lies on top.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Рисует содержимое, затем поверх него изображение.
 */
class PainterDrawLambda(
    val painter: ImageBitmap
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawImage(painter)
    }
}
