package com.norvavex.bronline.game.model.remote.response.bprewards

/** Battle-pass awards (awards.json), read from the archive by JNIActivityViewModel: the award types and their pictures. */
data class BpRewardsResponse(
    val listOfAwardsTypes: List<BpRewardsAwardsDto> = emptyList(),
)
