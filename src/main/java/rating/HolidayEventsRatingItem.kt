package rating

import android.graphics.Bitmap
import app.image.ImageModel
import rarity.CaseRarity

/** A holiday event rating place: the player, their points and the place's reward. */
data class HolidayEventsRatingItem(
    val name: String = "",
    val points: Int = 0,
    val place: Int = 0,
    val image: ImageModel = ImageModel(),
    val rarityType: CaseRarity = CaseRarity.fromRarity(0),
    val bitmap: Bitmap? = null,
    val price: Int = 0,
) {
    companion object {
        /** The item with the given loaded picture (`RatingImageLambda`'s call). */
        @JvmStatic
        fun withImage(item: HolidayEventsRatingItem, bitmap: Bitmap?): HolidayEventsRatingItem = item.copy(bitmap = bitmap)
    }
}
