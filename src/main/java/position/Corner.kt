package position

/** The point of its box that a corner glow (`SegmentedBar`) spreads from. */
enum class Corner {
    TOP_RIGHT,
    CENTER,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
}
