/*
 * Bridges the callback-based ImageCache into a suspend call and stores the result in the given
 * state.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.ImageCache
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Загружает иконку пыли через ImageCache и кладёт её в состояние.
internal suspend fun loadDustBitmap(
    context: Context,
    dustBitmap: MutableState<Bitmap?>
) {
    // Suspends until the callback fires and then resumes with whatever bitmap it delivers, which
    // may be null.
    val loadedBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
        ImageCache.load(
            context = context,
            imageUrl = null,
            fileName = "ic_dust.svg",
            callback = { bitmap ->
                continuation.resume(bitmap)
            }
        )
    }
    // Runs after resumption. A null result replaces any bitmap the state held before.
    dustBitmap.value = loadedBitmap
}
