package com.norvavex.bronline.game.model.remote.response.bprewards

/** An award type (awards.json): its id and its pictures. */
data class BpRewardsAwardsDto(
    val id: Int = 0,
    val imageList: List<String>? = null,
)
