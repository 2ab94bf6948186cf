package com.norvavex.bronline.game.model.remote.response.calendar

/**
 * The calendar (calendar.json), read from the archive by JNIActivityViewModel: the day rewards of
 * the main and bonus lists, and of the come-back page's two lists, and the season's [properties],
 * read by Gson under these names.
 */
data class CalendarResponse(
    val mainDaysRewards: List<CalendarRewardsDto> = emptyList(),
    val bonusDaysRewards: List<CalendarRewardsDto> = emptyList(),
    val comeBackMainDaysRewards: List<CalendarRewardsDto> = emptyList(),
    val comeBackBonusDaysRewards: List<CalendarRewardsDto> = emptyList(),
    val properties: CalendarProperties = CalendarProperties(),
)

/** The season's look, of which `DonateItemsCollectorJob` reads the colour ("#rrggbb") for the pass. */
data class CalendarProperties(
    val seasonColor: String? = null,
)
