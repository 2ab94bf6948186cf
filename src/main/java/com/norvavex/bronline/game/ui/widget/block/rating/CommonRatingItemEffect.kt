/*
 * Fills a Compose bitmap state with a prize image chosen from three sources, in priority order: a
 * render request when the model carries render parameters, a named image loaded at a square
 * imageSize, and otherwise the bundled not-found drawable. All of it runs on the IO dispatcher; on
 * the render path the state is set from the callback.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.ImageModel

/**
 * Loads the prize image, either rendered by [GameRender] or by its name,
 * falling back to the not-found image when the name is empty.
 */
suspend fun CommonRatingItemEffect(
    model: ImageModel,
    context: Context,
    imageSize: Float,
    prizeImageBitmap: MutableState<Bitmap?>
) {
    withContext(Dispatchers.IO) {
        if (model.render != null) {
            // The single color value fills all three color arguments, and the callback's first
            // argument is ignored.
            GameRender.getInstance().RequestRender(
                model.render!!.type,
                model.render!!.modelId,
                model.render!!.color,
                model.render!!.color,
                model.render!!.color,
                model.render!!.rotationX,
                model.render!!.rotationY,
                model.render!!.rotationZ,
                model.render!!.zoom
            ) { _, bitmap -> prizeImageBitmap.value = bitmap }
        } else if (model.imageName.isNotEmpty()) {
            prizeImageBitmap.value = BitmapLoader.loadBitmap(context, model.imageName, imageSize, imageSize)
        } else {
            prizeImageBitmap.value = BitmapLoader.getBitmapFromResource(R.drawable.img_not_found, context)
        }
    }
}
