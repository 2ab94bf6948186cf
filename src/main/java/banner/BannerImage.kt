package banner

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString

/** A car of the SIM banner: its picture and its caption. */
data class BannerImage(
    val bitmap: Bitmap?,
    val text: AnnotatedString,
)
