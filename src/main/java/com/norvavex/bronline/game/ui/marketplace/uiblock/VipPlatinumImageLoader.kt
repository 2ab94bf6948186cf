/*
 * A suspend function object that fetches a bitmap by name through BitmapLoader and writes it into
 * a shared MutableState. Composables reading that state recompose when the value changes.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the platinum VIP product image and stores it in [vipPlatinumImage].
 */
class VipPlatinumImageLoader(
    private val context: Context,
    private val platinumVipProductImageName: String?,
    private val vipPlatinumImage: MutableState<Bitmap?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null image name is passed on as an empty string rather than skipping the load.
        val result = loadBitmap(
            context,
            platinumVipProductImageName.orEmpty(),
            0.0f,
            0.0f
        )
        // The loaded result replaces whatever the state held before.
        vipPlatinumImage.value = result
    }
}
