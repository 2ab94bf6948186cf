package com.norvavex.bronline.game.core.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The game's texts carry HTML markup (e.g. `<font color=#CCFFDD>...</font>`); this gives the text
 * with its styles applied.
 */
fun String.toStyledText(): AnnotatedString = AnnotatedString.fromHtml(this)
