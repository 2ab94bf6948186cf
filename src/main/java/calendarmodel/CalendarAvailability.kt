package calendarmodel

/**
 * Whether the player's level is enough to take a calendar reward that can be taken, or it was taken
 * (the prize preview's `PrizeStatus`).
 */
enum class CalendarAvailability { AVAILABLE_LOW_LEVEL, AVAILABLE_NORM_LEVEL, RECEIVED }
