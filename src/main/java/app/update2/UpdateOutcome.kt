package app.update2

/** How the native update flow ended; NONE while it runs. */
enum class UpdateOutcome {
    NONE,
    UPDATED,
    UP_TO_DATE,
    DECLINED,
    CANCELLED,
    FAILED,
}
