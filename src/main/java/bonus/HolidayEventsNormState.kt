package bonus

/**
 * Whether a level's reward is taken, can be taken now, or not yet; a bonus (epic) reward not yet
 * taken, with the player's level too low or enough.
 */
enum class HolidayEventsNormState {
    NORM_AVAILABLE,
    NORM_RECEIVED,
    NORM_NOT_RECEIVED,
    EPIC_NOT_RECEIVED_LOW_LEVEL,
    EPIC_NOT_RECEIVED_NORW_LEVEL,
}
