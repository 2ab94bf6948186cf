package bonus

/** Whether a level's reward is taken, can be taken now, or not yet. */
enum class HolidayEventsNormState {
    NORM_AVAILABLE,
    NORM_RECEIVED,
    NORM_NOT_RECEIVED,
}
