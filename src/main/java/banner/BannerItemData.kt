package banner

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString

/**
 * A prize on a page of the SIM banner: its title in [titleColor] (also its glow), a drawable [icon]
 * or else a [bitmap], drawn at [iconScale] (small row) or [largeIconScale] (big row).
 */
data class BannerItemData(
    val title: AnnotatedString,
    val titleColor: Int,
    val icon: Int?,
    val bitmap: Bitmap? = null,
    val iconScale: Float = 1f,
    val largeIconScale: Float = 1f,
    val aspectRatio: Float = 1f,
) {
    /** The picture's scale: whichever of the two the item sets. */
    val scale: Float get() = iconScale * largeIconScale
}
