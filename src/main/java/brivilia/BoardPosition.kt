package brivilia

//Ranges from top to bottom, left to right.
enum class BoardPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,

    /**
     * CENTER is the only middle-row entry, so its ordinal is 3.
     */
    CENTER,

    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
}
