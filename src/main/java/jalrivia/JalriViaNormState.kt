package jalrivia

/**
 * A reward that can be taken: a main one, or a bonus one with the player's level too low or enough;
 * the prize preview (`PrizePreview`, which names it `HolidayEventsNormState`) also reads none and taken.
 */
enum class JalriViaNormState { NORM_AVAILABLE, EPIC_AVAILABLE_LOW_LEVEL, EPIC_AVAILABLE_NORW_LEVEL, NONE, NORM_RECEIVED, EPIC_RECEIVED }
