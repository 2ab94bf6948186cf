package textformat

import com.norvavex.bronline.game.core.extension.toSpanned

/** The text with its HTML markup (colours, bold, line breaks) applied, for a TextView. */
fun String.toFormattedText(): CharSequence = toSpanned()
