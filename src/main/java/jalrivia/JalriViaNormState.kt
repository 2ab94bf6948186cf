package jalrivia

/** A reward that can be taken: a main one, or a bonus one with the player's level too low or enough. */
enum class JalriViaNormState { NORM_AVAILABLE, EPIC_AVAILABLE_LOW_LEVEL, EPIC_AVAILABLE_NORW_LEVEL }
