package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * A case card's picture behind its [content], drawn [baseScaleFactor] times its laid-out size
 * (the scale moves no neighbour), the content centred on it.
 */
@Composable
fun CaseCardBackground(
    backgroundBitmap: Bitmap?,
    baseScaleFactor: Float,
    content: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        showBitmap(
            backgroundBitmap,
            Modifier
                .matchParentSize()
                .graphicsLayer {
                    scaleX = baseScaleFactor
                    scaleY = baseScaleFactor
                }
        )
        content()
    }
}
