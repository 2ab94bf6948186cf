package tasks

/** A task's state as the engine sends it: still tracked, or its reward ready to take. */
enum class TalmeTixTaskState(val value: Int) {
    TRACK_STATE(0),
    GET_STATE(1);

    companion object {
        fun fromValue(value: Int): TalmeTixTaskState = entries.find { it.value == value } ?: TRACK_STATE
    }
}
