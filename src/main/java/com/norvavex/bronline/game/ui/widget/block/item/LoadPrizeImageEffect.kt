/*
 * Loads one bonus reward's picture into a Compose bitmap state on the IO dispatcher. The inner
 * task first clears any bitmap already shown. It then either requests a GameRender render, which
 * arrives later through GameRenderBitmapListener, or sets a bitmap decoded from a drawable or from
 * a named image.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import bonus.BonusReward

private class LoadPrizeImageEffect(
    private val prizeItem: BonusReward,
    private val context: Context,
    private val prizeImage: MutableState<Bitmap?>
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadPrizeImageTask(prizeItem, context, prizeImage).run()
        }
    }

    private class LoadPrizeImageTask(
        private val prizeItem: BonusReward,
        private val context: Context,
        private val prizeImage: MutableState<Bitmap?>
    ) {
        suspend fun run() {
            // When a previous image is set, it is cleared to null and the task waits 150 ms before
            // loading, so readers see a null gap instead of the old prize's image lingering.
            if (prizeImage.value != null) {
                prizeImage.value = null
                delay(150.milliseconds)
            }

            val prize = prizeItem.image

            // With render data, nothing is assigned here; the listener sets the state when the
            // render completes, and the same color value fills all three color arguments.
            if (prize.render != null) {
                val gameRender = GameRender.getInstance()
                gameRender.RequestRender(
                    prize.render.type,
                    prize.render.modelId,
                    prize.render.color,
                    prize.render.color,
                    prize.render.color,
                    prize.render.rotationX,
                    prize.render.rotationY,
                    prize.render.rotationZ,
                    prize.render.zoom,
                    GameRenderBitmapListener(prizeImage)
                )
            } else {
                // An empty imageName falls back to the img_not_found drawable; otherwise the named
                // image is loaded with both float arguments set to 0.
                prizeImage.value = if (prize.imageName.isEmpty()) {
                    BitmapLoader.getBitmapFromResource(
                        R.drawable.img_not_found,
                        context
                    )
                } else {
                    BitmapLoader.loadBitmap(
                        context,
                        prize.imageName,
                        0f,
                        0f
                    )
                }
            }
        }
    }
}
