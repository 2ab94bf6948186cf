package hint

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString

/**
 * One page of the cases tutorial shown by showTutorialDialog: an image, a title, one to three
 * texts and the footer line that tells the player to tap on.
 */
data class CaseHintPage(
    val image: Bitmap? = null,
    val title: AnnotatedString? = null,
    val firstText: AnnotatedString,
    val secondText: AnnotatedString? = null,
    val thirdText: AnnotatedString? = null,
    val footerText: String,
)
