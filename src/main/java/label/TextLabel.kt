package label

/**
 * A caption: the string [textRes] with its one format argument [formatArg] (read by craft's
 * `CraftLabelText`).
 */
class TextLabel(private val textRes: Int, private val formatArg: Any) {
    fun getTextRes(): Int = textRes

    fun getFormatArg(): Any = formatArg
}
