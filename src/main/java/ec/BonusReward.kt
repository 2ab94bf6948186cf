package ec

import android.graphics.Bitmap
import app.image.ImageModel
import calendarmodel.CalendarAvailability
import jalrivia.JalriViaNormState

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
)
