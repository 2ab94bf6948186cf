@file:JvmName("ExtensionUtils")

package com.norvavex.bronline.game.core.extension

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** A colour the engine sends as "#AARRGGBB" or "#RRGGBB". */
fun String.parseColor(): Color = Color(android.graphics.Color.parseColor(this))

/** The engine's text with its HTML markup (colours, bold) as spans. */
fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/** A spanned text for Compose, keeping its colour and bold/italic spans. */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val source = this@toAnnotatedString
    append(source.toString())
    for (span in source.getSpans(0, source.length, Any::class.java)) {
        val style = when (span) {
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            is StyleSpan -> SpanStyle(
                fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
            )
            else -> null
        } ?: continue
        addStyle(style, source.getSpanStart(span), source.getSpanEnd(span))
    }
}

/** The engine's text with its HTML markup applied, for Compose. */
fun String.toStyledText(): AnnotatedString = toSpanned().toAnnotatedString()
