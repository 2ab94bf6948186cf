/*
 * Fades a bitmap in while one is given and out when it turns null, keeping the last bitmap shown
 * so the fade-out still has an image to draw.
 */
@file:JvmName("BitmapWidget")

package com.norvavex.bronline.game.ui.widget.utils

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * Kotlin source of showBitmap (decompiled as BitmapWidget.java): fades [bitmap] in once it is
 * there and out when it goes back to null.
 */
@Composable
fun showBitmap(
    bitmap: Bitmap?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    val visible by remember(bitmap) { derivedStateOf { bitmap != null } }
    // A plain one-slot array rather than state, held across recompositions by remember, so storing
    // the latest non-null bitmap below triggers no recomposition of its own.
    val lastBitmap = remember { arrayOfNulls<Bitmap>(1) }
    if (bitmap != null) lastBitmap[0] = bitmap
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // During the exit fade bitmap is already null, so the remembered one is drawn until
        // AnimatedVisibility removes the content.
        val shown = bitmap ?: lastBitmap[0]
        if (shown != null) {
            Image(
                bitmap = shown.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
    }
}
