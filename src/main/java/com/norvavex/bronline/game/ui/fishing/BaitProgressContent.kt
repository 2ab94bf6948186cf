/*
 * Renders a square bait tile of the given dp side, layering a gradient fill driven by bait.percent
 * beneath the bait's bitmap.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.progress.GradientBackgroundBox
import app.res.DimenIds
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj

internal class BaitProgressContent(
    private val size: Float,
    private val bait: FishingBaitObj,
    private val bitmapRender: ImageBitmap,
    private val padding: Float,
) {
    @Composable
    operator fun invoke() {
        // One modifier fixes both the outer Box and the gradient to the same size-by-size square,
        // so the gradient covers the whole tile.
        val sizeModifier = Modifier.width(size.dp).height(size.dp)
        Box(modifier = sizeModifier) {
            GradientBackgroundBox(
                progress = bait.percent,
                modifier = sizeModifier,
                cornerRadius = dimensionResource(id = DimenIds._5sdp)
            )

            // Drawn after the gradient, so it sits on top; the padding insets the image, e.g. size
            // 40 with padding 4 leaves a 32dp image area.
            Image(
                bitmap = bitmapRender,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(padding.dp)
            )
        }
    }
}
