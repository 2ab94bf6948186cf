/*
 * Fills the given MutableState with an element's bitmap, loaded from its imagePath through
 * BitmapLoader.loadUrl. Compose code that reads the state recomposes once the value is set.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.BitmapLoader
import craftmodel.CraftElement

suspend fun CraftElementImageLoader(
    craftElement: CraftElement,
    context: Context,
    imageBitmap: MutableState<Bitmap?>
) {
    // The image is loaded only once; element types outside 1..4 have no image
    if (imageBitmap.value == null) {
        val fileSrc = craftElement.imagePath
        val bitmap = when (craftElement.type) {
            1,2,3,4 -> BitmapLoader.loadUrl(
                context = context,
                url = fileSrc,
                width = 0f,
                height = 0f
            )

            else -> null
        }

        // Other types also write null here, so each later call runs the check again.
        imageBitmap.value = bitmap
    }
}
