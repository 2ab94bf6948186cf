package image

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import com.norvavex.bronline.game.gui.gifts.GiftsOpenPrizeViewModel
import com.norvavex.bronline.game.gui.gifts.GiftsScreenController
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel
import com.norvavex.bronline.game.gui.gifts.updateGifts

/**
 * A picture with its name: a rendered [bitmap] (by [key]) or a drawable [imageVector].
 */
data class NamedImageRequest(
    val bitmap: ImageBitmap? = null,
    val name: String = "",
    @DrawableRes val imageVector: Int = 0,
    val key: String = "",
) {
    /**
     * Asks the engine to render [count] of gift [majorId] in slot [minorId] for [viewModel]; the
     * render's listener hands the picture to the view model's banner (the first for slot 0), as
     * [onResult] does. Until then this request stands.
     */
    fun loadImageVectorIds(
        actionWithJSON: GiftsScreenController,
        viewModel: GiftsOpenPrizeViewModel,
        count: Int,
        majorId: Int,
        minorId: Int,
        onResult: (Boolean, NamedImageRequest) -> Unit,
    ): NamedImageRequest {
        viewModel.updateGifts(minorId == 0, GiftsOpenPrizeGiftModel(majorId, count, name), minorId)
        return this
    }
}
