package com.norvavex.bronline.game.core.extension

import androidx.compose.ui.text.AnnotatedString

/** The string as a text value (the Compose text the screens show). */
fun String.toTextValue(): AnnotatedString = AnnotatedString(this)
