package leaderboard

/**
 * One line of a rating table as `renderRating` shows it: place, name, level and reward, as texts.
 * The rating lists also name it `image.PlayerItem` (whose `label()` is the place).
 */
data class RatingInfo(
    val place: String? = null,
    val name: String? = null,
    val level: String? = null,
    val reward: String? = null,
) {
    /** The place as the rating screen shows it under its title (`RatingCategory.title`). */
    val title: String get() = place.orEmpty()
}
