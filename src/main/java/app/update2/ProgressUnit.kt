package app.update2

/** What an update snapshot's progress counts: bytes or files. */
enum class ProgressUnit {
    NONE,
    BYTES,
    FILES,
}
