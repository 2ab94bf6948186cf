package model

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import hint.CaseHintPage

/** The cases screen's hint texts and hint pages, and the texts of its dialogs. */
data class CaseDialog(
    val firstSaleTitle: AnnotatedString = AnnotatedString(""),
    val tenthSaleTitle: AnnotatedString = AnnotatedString(""),
    val uniqueCaseTitle: AnnotatedString = AnnotatedString(""),
    val hintScaleTitle: AnnotatedString = AnnotatedString(""),
    val listHintPage: List<CaseHintPage> = emptyList(),
    val title: AnnotatedString = AnnotatedString(""),
    val subtitle: AnnotatedString = AnnotatedString(""),
    val dialogBgBitmap: Bitmap? = null,
    val dialogBitmap: Bitmap? = null,
    val dialogRes1: Int = 0,
    val dialogRes2: Int = 0,
) {
    companion object {
        /** The screen's strings with a dialog's title and message. */
        fun create(message: AnnotatedString, messageError: AnnotatedString, casesStrings: CaseDialog): CaseDialog =
            casesStrings.copy(title = message, subtitle = messageError)
    }
}
