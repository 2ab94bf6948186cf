package hint

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString

/**
 * The cases screen's bonus hint, shown by showHintDialog: an image, a title and four texts, the
 * second of which is drawn highlighted.
 */
data class CasesBonusHintAttachment(
    val image: Bitmap? = null,
    val title: String = "",
    val firstText: AnnotatedString = AnnotatedString(""),
    val highlightedText: String = "",
    val secondText: AnnotatedString = AnnotatedString(""),
    val thirdText: AnnotatedString = AnnotatedString(""),
)
