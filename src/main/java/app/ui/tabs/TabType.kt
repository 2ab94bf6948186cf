/*
 * Maps integer codes to tabs; any unmatched code resolves to MAIN.
 */
package app.ui.tabs

enum class TabType(val value: Int = 1) {
    MAIN(1),
    TASKS(2),
    RATING(3),
    GAMES(4);

    companion object {
        fun fromValue(value: Int): TabType = entries.find { it.value == value } ?: MAIN
    }
}
