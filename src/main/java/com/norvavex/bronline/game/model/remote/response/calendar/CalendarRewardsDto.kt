package com.norvavex.bronline.game.model.remote.response.calendar

/** One day's reward in calendar.json, read by Gson under these names. */
data class CalendarRewardsDto(
    val id: Int? = null,
    val typeId: Int? = null,
    val awardId: Int? = null,
    val name: String? = null,
    val imageName: String? = null,
    val description: String? = null,
)
