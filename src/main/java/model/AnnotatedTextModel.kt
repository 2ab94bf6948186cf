package model

import androidx.compose.ui.text.AnnotatedString

/** A text built beforehand with its styled spans, as the reward shop's hints show it (`BpRewardsAnnotatedText`). */
data class AnnotatedTextModel(
    val annotatedString: AnnotatedString,
)
