package com.norvavex.bronline.game.model.remote.response.talmetix

/** The look of a pass season: its pictures' names, colour ("#rrggbb") and name; the reward of its daily and weekly tasks. */
data class TalmeTixProperties(
    val bgImage: String? = null,
    val leftImage: String? = null,
    val rightImage: String? = null,
    val seasonColor: String? = null,
    val seasonName: String? = null,
    val dailyTasksReward: Int? = null,
    val weaklyTasksReward: Int? = null,
)
