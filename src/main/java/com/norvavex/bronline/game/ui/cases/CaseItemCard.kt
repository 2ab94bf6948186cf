package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * The opened case's card beside the won reward ([com.norvavex.bronline.game.ui.cases.ui.CaseScreenContent]):
 * the case picture [widthDimen] wide, drawn [scale] times its size, with [content] (the hint) over it.
 * [id], [type], [count], [selectedIndex] and [isAnimated] name the case as the caller knows it; the
 * card draws none of them.
 */
@Composable
fun CaseItemCard(
    modifier: Modifier,
    id: Int,
    type: Int,
    widthDimen: Int,
    count: Int,
    selectedIndex: Int,
    bitmap: Bitmap?,
    scale: Float,
    isAnimated: Boolean,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.width(dimensionResource(widthDimen)), contentAlignment = Alignment.Center) {
        showBitmap(
            bitmap,
            Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
        )
        content()
    }
}
