package textformat

import androidx.core.text.HtmlCompat

/** The text with its HTML markup (colours, bold, line breaks) applied, for a TextView. */
fun String.toFormattedText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
