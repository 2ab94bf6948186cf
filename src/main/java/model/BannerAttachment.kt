package model

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString

/** The event banner's preview: its pictures, texts and the case's top rewards. */
data class BannerAttachment(
    val bitmapBg: Bitmap? = null,
    val titleBitmap: Bitmap? = null,
    val rightBitmap: Bitmap? = null,
    val titleAnimation: String = "",
    val titleReward: String = "",
    val titlePreviewList: String = "",
    val backGroundTitle: AnnotatedString = AnnotatedString(""),
    val backGroundDescription: AnnotatedString = AnnotatedString(""),
    val backGroundRewardDescription: AnnotatedString = AnnotatedString(""),
    val btnDetailOpen: String = "",
    val casePrewState: CasePreviewState = CasePreviewState(),
)
