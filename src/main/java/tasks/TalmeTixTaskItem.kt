package tasks

/** A season-pass task. */
data class TalmeTixTaskItem(
    val id: Int = 0,
)
