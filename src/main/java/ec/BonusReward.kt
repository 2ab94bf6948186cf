package ec

import android.content.Context
import android.graphics.Bitmap
import app.image.ImageModel
import calendarmodel.CalendarAvailability
import jalrivia.JalriViaNormState
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A day's reward on the calendar: its store entry ([id], [typeId], [awardId], [name]), its picture
 * ([image]), the level it needs, and whether it can be taken now ([isActive], [normState],
 * [availability]) or was taken ([isReceived]).
 */
data class BonusReward(
    val id: Int,
    val typeId: Int,
    val awardId: Int,
    val name: String,
    val description: String,
    val image: ImageModel,
    val requiredLevel: Int,
    val isActive: Boolean,
    val isReceived: Boolean,
    val normState: JalriViaNormState?,
    val availability: CalendarAvailability?,
    val previewItemImageBitmap: Bitmap? = null,
    // The widget's prize tile (renderPrizeItem): its border (none unless given), colours and dimming.
    val borderWidthRes: Int? = null,
    val borderColorRes: Int = R.color.white,
    val gradientColorRes: Int = R.color.gray_bg,
    val contentColorRes: Int = R.color.white,
    val isDimmed: Boolean = false,
) {
    /** The reward's picture: the preview's, else the file its image names (null when it names none). */
    suspend fun loadImage(context: Context): Bitmap? = previewItemImageBitmap
        ?: if (image.imageName.isEmpty()) null
        else withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, image.imageName, 0f, 0f) }
}
